// Stand-in for Material 3's BottomSheetDefaults (widest width and drag thresholds, in dp), with the small pieces
// of the modal sheet's layout, motion and state below it.
package unnamed;

import android.view.Gravity;
import android.view.View;
import java.util.Arrays;
import java.util.HashMap;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetDefaults {
    public static final SheetDefaults INSTANCE = new SheetDefaults();
    public static final float MAX_WIDTH = 640.0F;
    public static final float POSITION_THRESHOLD = 56.0F;
    public static final float VELOCITY_THRESHOLD = 125.0F;

    private SheetDefaults() {
    }
}

// Stand-in for Compose's FiniteAnimationSpec. Animations reach their target at once here, so a spec carries nothing.
interface MotionSpec extends AnimationSpec {
}

// Stand-in for Material 3's motion scheme tokens; each token serves as its own spec.
enum MotionToken implements MotionSpec {
    DefaultSpatial, FastEffects, DefaultEffects
}

// Stand-in for Material 3's anchored-drag animation spec.
final class SheetAnimationSpec implements MotionSpec {
}

// Stand-in for Material 3's AnchoredDraggableDefaults.
final class SheetStateDefaults {
    static final SheetAnimationSpec DEFAULT_SPEC = new SheetAnimationSpec();
}

// Stand-in for Material 3's ModalBottomSheetProperties (the defaults only).
final class SheetProperties {
}

// Stand-in for Material 3's shape tokens: the sheet's shape rounds its top corners by 28 dp.
enum ShapeTokens {
    CornerExtraLargeTop;

    static ShapeSpec resolve(ShapeTokens key, Composer composer) {
        return new RoundedShape(28.0F, 28.0F, 0.0F, 0.0F);
    }
}

// Stand-in for Material 3's sheet window insets. A dialog window here lies inside the system bars, so the padding
// for them is empty.
enum DefaultWindowInsets implements Function2 {
    INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        return ModifierCompanion.INSTANCE;
    }
}

// Stand-in for Compose's BoxScope: align gives the child a gravity in its parent.
enum BoxScopeImpl {
    INSTANCE;

    static final LayoutKind TOP_ANCHOR = new LayoutKind(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

    Modifier2 align(Modifier2 modifier, LayoutKind alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}

// Stand-in for Compose's BoxChildDataElement.
final class AlignElement implements Modifier2 {
    private final LayoutKind alignment;

    AlignElement(LayoutKind alignment) {
        this.alignment = alignment;
    }

    @Override
    public void realize(ViewProps props) {
        props.gravity = alignment.gravity;
    }
}

// Stand-in for Compose's TransformOrigin packing: x 0.5 in the high half, y in the low half.
final class PackedValues {
    static long fromFloat(float y) {
        return (long) Float.floatToIntBits(0.5F) << 32 | Float.floatToIntBits(y) & 0xffffffffL;
    }
}

// Stand-in for Compose's Orientation.
enum DragDirection {
    Vertical
}

// Stand-in for Compose's Orientation constants.
final class DragDirections {
    static final DragDirection VERTICAL = DragDirection.Vertical;
}

// Stand-in for Compose's NestedScrollConnection.
interface ScrollConnection {
}

// Stand-in for Material 3's ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection. No view here scrolls
// nested, so nothing calls it.
final class SheetScrollConnection implements ScrollConnection {
    SheetScrollConnection(ModalSheetState state, Function1 settle) {
    }
}

// Stand-in for Compose's Modifier.nestedScroll: with no nested scrolling here, it adds nothing.
final class ScrollModifiers {
    static Modifier2 nestedScroll(ScrollConnection connection, Object dispatcher) {
        return ModifierCompanion.INSTANCE;
    }
}

// Stand-in for Compose's WindowInsets(top = n) given to consumeWindowInsets; no view here takes insets.
final class OffsetElement implements Modifier2 {
    OffsetElement(int top) {
    }
}

// Stand-in for Compose's Modifier.draggable; the views here hear taps, not drags.
final class DraggableElement implements Modifier2 {
    DraggableElement(PairLambda state, boolean enabled, boolean startDragImmediately, DragDirection direction,
            Function3 onDragStopped) {
    }
}

// Stand-in for Material 3's draggableAnchors: when the sheet is laid out, its anchors are computed from its height
// and its container's (the lambda gets both, in px) and the state takes them; the sheet is placed at the state's
// offset and kept hidden until it has one.
final class DraggableAnchorsElement<T> implements Modifier2 {
    private static final WeakHashMap<View, View.OnLayoutChangeListener> listeners = new WeakHashMap<>();
    private final DraggableState state;
    private final Function2 calculateAnchors;

    DraggableAnchorsElement(DraggableState state, Function2 calculateAnchors) {
        this.state = state;
        this.calculateAnchors = calculateAnchors;
    }

    @Override
    public void realize(ViewProps props) {
        float offset = state.offset.getFloatValue();
        props.view.setVisibility(Float.isNaN(offset) ? View.INVISIBLE : View.VISIBLE);
        props.view.setTranslationY(Float.isNaN(offset) ? 0.0F : offset);
        View.OnLayoutChangeListener listener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Pair<?, ?> anchors = (Pair<?, ?>) calculateAnchors.invoke(view.getHeight(), ((View) view.getParent()).getHeight());
            state.updateAnchors((AnchorMap) anchors.getFirst(), (SheetValue) anchors.getSecond());
        };
        props.view.removeOnLayoutChangeListener(listeners.put(props.view, listener));
        props.view.addOnLayoutChangeListener(listener);
    }
}

// Stand-in for Compose's MotionScheme lookup and rememberSaveable.
final class StateHelpers {
    /** What left composition, saved through its saver, by position; taken back when that position is composed again. */
    static final HashMap<Long, Object> saved = new HashMap<>();

    static MotionSpec motionSpec(MotionToken token, Composer composer) {
        return token;
    }

    /** Remembers init's value while the inputs stay equal; a value saved at this position is restored instead. */
    static Object rememberSaveable(Object[] inputs, PairLambda saver, Function0 init, Composer composer, int changed) {
        long key = composer.compoundKeyHash;
        boolean inputsChanged = composer.changed(Arrays.asList(inputs));
        Object entry = composer.rememberedValue();
        if (inputsChanged || entry == ComposerState.EMPTY) {
            Object restored = saved.remove(key);
            entry = new Saveable(restored != null ? saver.restore(restored) : init.invoke(), saver, key);
            composer.updateRememberedValue(entry);
        }
        return ((Saveable) entry).value;
    }

    // A remembered saveable value; when it leaves composition its saved form is kept.
    static final class Saveable implements RememberObserver {
        final Object value;
        private final PairLambda saver;
        private final long key;

        Saveable(Object value, PairLambda saver, long key) {
            this.value = value;
            this.saver = saver;
            this.key = key;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            saved.put(key, saver.save(value));
        }
    }
}
