// Stand-in for a holder of Material 3 and Compose layout pieces: the sheet's shape key, consumeWindowInsets and
// the sheet's drag handle.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ScrollView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    public static final ShapeTokens SHEET_SHAPE_KEY = ShapeTokens.CornerExtraLargeTop;
    /** The drag handle (BottomSheetDefaults.DragHandle): a 32 x 4 dp rounded bar with 22 dp above and below. */
    public static final TextConfig sheetShape = new TextConfig(-1364277227, false, (Function2) (composer, changed) -> {
        ((Composer) composer).startNode(new SpacerPolicy(), new PaddingElement(0.0F, 22.0F, 0.0F, 22.0F)
                .then(new PaddingModifier(32.0F, 4.0F, 32.0F, 4.0F))
                .then(new BackgroundElement(0x6649454FL << 32, new RoundedShape(2.0F))));
        ((Composer) composer).endGroup(true);
        return Unit.INSTANCE;
    });

    private ComposeUtils() {
    }

    public static Modifier2 applyElement(Modifier2 modifier, OffsetElement insets) {
        return modifier.then(insets);
    }

    // Arrangement.Top and Start, windowInsetsPadding and BoxWithConstraints (the width-aware,
    // vertically scrolling host of the game grid).
    public static final StackArrangement columnTop = new StackArrangement(0f, Gravity.TOP);
    public static final StackArrangement rowStart = new StackArrangement(0f, Gravity.START);

    public static Modifier2 insetsPadding(Modifier2 modifier, int types) {
        return modifier.then(new InsetsPaddingElement(types));
    }

    /**
     * BoxWithConstraints: TaggedFunction2 kind 1 (its measure lambda) subcomposes the content through kind 2 with
     * the constraints' maximum width, the width in px the host's view has (before its first layout: the screen's).
     */
    public static void lazyList(Modifier2 modifier, Object alignment, TextConfig content, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerState.EMPTY) {
            remembered = States.mutableStateOf(
                    ((Resources) composer.consume(CompositionLocals.resources)).getDisplayMetrics().widthPixels);
            composer.updateRememberedValue(remembered);
        }
        MutableState maxWidth = (MutableState) remembered;
        composer.startNode(new ConstraintsPolicy(maxWidth), modifier);
        new TaggedFunction2(PLACE_IN_HOST, content, (byte) 1).invoke(new SubcomposeMeasureScope(composer),
                new Constraints((long) (Integer) maxWidth.getValue() << 32 | Integer.MAX_VALUE));
        composer.endGroup(true);
    }

    /** The host's view lays out the subcomposed nodes itself. */
    private static final SubcomposeMeasurePolicy PLACE_IN_HOST = (scope, measurables, constraints) -> measurables;
}

// The view of BoxWithConstraints: a vertical ScrollView that reports its width (px).
final class ConstraintsPolicy implements MeasurePolicy {
    private final MutableState maxWidth;

    ConstraintsPolicy(MutableState maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public View createView(Context context) {
        return new WidthView(context);
    }

    @Override
    public void update(View view, ViewProps props) {
        ((WidthView) view).maxWidth = maxWidth;
    }

    @Override
    public ViewGroup container(View view) {
        return (ViewGroup) view;
    }

    static final class WidthView extends ScrollView {
        MutableState maxWidth;

        WidthView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            maxWidth.setValue(width);
        }
    }
}

// Stand-in for Compose's windowInsetsPadding: the insets of these types that reach the view pad it.
final class InsetsPaddingElement implements Modifier2 {
    private final int types;

    InsetsPaddingElement(int types) {
        this.types = types;
    }

    @Override
    public void realize(ViewProps props) {
        int[] padding = props.padding;
        props.view.setOnApplyWindowInsetsListener((view, insets) -> {
            Insets safe = insets.getInsets(types);
            view.setPadding(padding[0] + safe.left, padding[1] + safe.top, padding[2] + safe.right,
                    padding[3] + safe.bottom);
            return WindowInsets.CONSUMED;
        });
        props.view.requestApplyInsets();
    }
}
