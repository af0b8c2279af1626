// Stand-ins for the Kotlin lambda classes of Material 3's modal bottom sheet: its state's saver and thresholds,
// the dismiss, back and settle actions, the show and expand effects, the anchors, the dialog body, the sheet body,
// the scrim's drawing, tap and semantics, the layers, and the restart blocks (each re-calls its composable with
// changed | 1).
package unnamed;

import android.graphics.Paint;
import android.view.Gravity;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.HashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Kind 19: a Saver (first saves, second restores). Kind 0: the drag state's handle on its DraggableState.
final class PairLambda {
    final Object first;
    final Object second;
    final byte kind;

    PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    Object save(Object value) {
        return ((Function2) first).invoke(null, value);
    }

    Object restore(Object saved) {
        return ((Function1) second).invoke(saved);
    }
}

// Kind 23: the sheet state's saved form is its current value.
final class SaverLambda implements Function2 {
    SaverLambda(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object state) {
        return ((ModalSheetState) state).getCurrentValue();
    }
}

// A saved value becomes a sheet state built as rememberSheetState builds one.
final class RestoreLambda implements Function1 {
    private final boolean skipPartiallyExpanded;
    private final Function0 positionalThreshold;
    private final Function0 velocityThreshold;
    private final Function1 confirmValueChange;

    RestoreLambda(boolean skipPartiallyExpanded, Function0 positionalThreshold, Function0 velocityThreshold,
            Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.confirmValueChange = confirmValueChange;
    }

    @Override
    public Object invoke(Object saved) {
        return new ModalSheetState(skipPartiallyExpanded, positionalThreshold, velocityThreshold, (SheetValue) saved,
                confirmValueChange);
    }
}

// Kinds 0 (positional) and 1 (velocity): the threshold in dp as px.
final class ThresholdLambda implements Function0 {
    private final DensityValue density;
    private final float dp;

    ThresholdLambda(DensityValue density, float dp, byte kind) {
        this.density = density;
        this.dp = dp;
    }

    @Override
    public Object invoke() {
        return dp * density.getDensity();
    }
}

// Kind 7: the default confirmValueChange accepts every value.
final class ConstantCallback implements Function1 {
    ConstantCallback(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.TRUE;
    }
}

// Kind 2: the side effect giving the state its motion specs (nothing animates here, so it has none to take).
// Kind 3: the dialog's back: a sheet with a partial state collapses to it, else it hides and is dismissed.
final class SheetAction implements Function0 {
    private final Object first;
    private final Object second;
    private final Object fourth;
    private final byte kind;

    SheetAction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            ModalSheetState state = (ModalSheetState) first;
            if (state.getCurrentValue() == SheetValue.Expanded && state.hasPartiallyExpandedState()) {
                ((TooltipAnchorHolder) second).launch(() -> {
                    state.partialExpand();
                    return Unit.INSTANCE;
                });
            } else {
                ((TooltipAnchorHolder) second).launch(() -> {
                    state.hide();
                    return Unit.INSTANCE;
                });
                ((Function0) fourth).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}

// animateToDismiss: when Hidden is accepted the sheet hides, and once it is not visible the request runs.
final class DismissAction implements Function0 {
    private final ModalSheetState state;
    private final TooltipAnchorHolder scope;
    private final Function0 onDismissRequest;

    DismissAction(ModalSheetState state, TooltipAnchorHolder scope, Function0 onDismissRequest) {
        this.state = state;
        this.scope = scope;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(state.draggableState.confirmValueChange.invoke(SheetValue.Hidden))) {
            scope.launch(() -> {
                state.hide();
                if (!state.isVisible()) {
                    onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

// Kind 9, settleToDismiss: the sheet settles with the velocity, and if it ends hidden the request runs.
final class CoroutineCallback implements Function1 {
    private final TooltipAnchorHolder scope;
    private final ModalSheetState state;
    private final Function0 onDismissRequest;

    CoroutineCallback(TooltipAnchorHolder scope, ModalSheetState state, Function0 onDismissRequest, byte kind) {
        this.scope = scope;
        this.state = state;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public Object invoke(Object velocity) {
        scope.launch(() -> {
            state.settle((Float) velocity);
            if (!state.isVisible()) {
                onDismissRequest.invoke();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

// The drag's stop: settle with the velocity.
final class SettleLambda implements Function3 {
    private final Function1 settle;

    SettleLambda(Function1 settle, Continuation completion) {
        this.settle = settle;
    }

    @Override
    public Object invoke(Object scope, Object velocity, Object continuation) {
        settle.invoke(velocity);
        return Unit.INSTANCE;
    }
}

// Kind 2: the effect that shows the sheet. Kind 6: the drag handle's expand.
final class SheetEffect implements Function2 {
    private final ModalSheetState state;
    private final byte kind;

    SheetEffect(ModalSheetState state, Continuation completion, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 6) {
            state.expand();
        } else {
            state.show();
        }
        return Unit.INSTANCE;
    }
}

// Kind 9: the anchors for a sheet of this height in a container of this height (px): Hidden below the container,
// PartiallyExpanded at its half when the sheet is taller than that and may stop there, Expanded with the sheet's
// bottom at the container's. The state's target moves to an anchor that exists.
final class SheetStateLambda implements Function2 {
    private final ModalSheetState state;

    SheetStateLambda(ModalSheetState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object size, Object constraints) {
        float height = (Integer) size;
        float full = (Integer) constraints;
        HashMap<SheetValue, Float> positions = new HashMap<>();
        positions.put(SheetValue.Hidden, full);
        if (height > full / 2 && !state.skipPartiallyExpanded) {
            positions.put(SheetValue.PartiallyExpanded, full / 2);
        }
        if (height != 0) {
            positions.put(SheetValue.Expanded, Math.max(0.0F, full - height));
        }
        SheetValue target = state.getTargetValue();
        if (target == SheetValue.PartiallyExpanded && !positions.containsKey(target)) {
            target = SheetValue.Expanded;
        }
        return new Pair<>(new AnchorMap(positions), positions.containsKey(target) ? target : SheetValue.Hidden);
    }
}

// Kind 6: the sheet's pane title.
final class StringLambda implements Function1 {
    private final String title;

    StringLambda(String title, byte kind) {
        this.title = title;
    }

    @Override
    public Object invoke(Object scope) {
        ((SemanticsScope) scope).paneTitle = title;
        return Unit.INSTANCE;
    }
}

// Kind 15: the sheet's layer shrinks with the back progress. Kind 16: the scrim's semantics (its close label).
final class BiCallback implements Function1 {
    private final Object first;
    private final Object second;
    private final byte kind;

    BiCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 16) {
            ((SemanticsScope) scope).contentDescription = (String) first;
            return Unit.INSTANCE;
        }
        LayerScope layer = (LayerScope) scope;
        float offset = ((ModalSheetState) first).draggableState.offset.getFloatValue();
        float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
        if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
            float progress = (Float) ((Animatable) second).c.f.getValue();
            layer.scaleX = BottomSheetKt.progressScaleX(layer, progress);
            layer.scaleY = BottomSheetKt.progressScaleY(layer, progress);
        }
        return Unit.INSTANCE;
    }
}

// Kind 1: a sheet pulled above its highest anchor stretches its layer to cover the gap.
final class ScaleLambda implements Function1 {
    private final ModalSheetState state;

    ScaleLambda(ModalSheetState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
        float overflow = state.draggableState.getAnchors().positions.values().stream().min(Float::compare).orElse(Float.NaN)
                - state.draggableState.offset.getFloatValue();
        if (overflow > 0 && height > 0) {
            layer.scaleY = (height + overflow) / height;
        }
        return Unit.INSTANCE;
    }
}

// Kind 1: a tap on the scrim dismisses.
final class PointerHandlerLambda implements PointerInputEventHandler {
    private final Function0 onDismiss;

    PointerHandlerLambda(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object gesture, Object continuation) {
        if (Integer.valueOf(TAP).equals(gesture)) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}

// The scrim fills its canvas with its colour at the animated alpha (clamped to 0..1).
final class ScrimDrawLambda implements Function1 {
    private final long color;
    private final ValueState alpha;

    ScrimDrawLambda(long color, ValueState alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        Paint paint = new Paint();
        paint.setColor(ViewProps.argb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0F, Math.min(1.0F, (Float) alpha.getValue()))));
        draw.canvas.drawRect(0.0F, 0.0F, draw.width, draw.height, paint);
        return Unit.INSTANCE;
    }
}

// The dialog's body: a full box holding the scrim and the sheet.
final class SheetContentLambda implements Function2 {
    private final long scrimColor;
    private final Function0 animateToDismiss;
    private final ModalSheetState state;
    private final Animatable progress;
    private final TooltipAnchorHolder scope;
    private final Function1 settle;
    private final Modifier2 modifier;
    private final float maxWidth;
    private final boolean gesturesEnabled;
    private final ShapeSpec shape;
    private final long color;
    private final long contentColor;
    private final TextConfig dragHandle;
    private final Function2 insets;
    private final TextConfig content;

    SheetContentLambda(long scrimColor, Function0 animateToDismiss, ModalSheetState state, SheetProperties properties,
            Animatable progress, TooltipAnchorHolder scope, Function1 settle, Modifier2 modifier, float maxWidth,
            boolean gesturesEnabled, ShapeSpec shape, long color, long contentColor, TextConfig dragHandle,
            Function2 insets, TextConfig content) {
        this.scrimColor = scrimColor;
        this.animateToDismiss = animateToDismiss;
        this.state = state;
        this.progress = progress;
        this.scope = scope;
        this.settle = settle;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.dragHandle = dragHandle;
        this.insets = insets;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startNode(new BoxPolicy(NodeKeys.topStart, false), ComposeUtils2.bothFitRule);
        BottomSheetKt.scrim(scrimColor, animateToDismiss, state.getTargetValue() != SheetValue.Hidden, c, 0);
        BottomSheetKt.sheetContent(progress, scope, animateToDismiss, settle, modifier, state, maxWidth, gesturesEnabled,
                shape, color, contentColor, 0.0F, dragHandle, insets, content, c, 0);
        c.endGroup(true);
        return Unit.INSTANCE;
    }
}

// The sheet's body: a full-width column padded by the insets, with the drag handle (a tap on it expands a partly
// expanded sheet, else dismisses) and then the content.
final class SheetBodyLambda implements Function2 {
    private final Function2 insets;
    private final ModalSheetState state;
    private final TextConfig dragHandle;
    private final TextConfig content;
    private final Function0 onDismiss;
    private final TooltipAnchorHolder scope;
    private final boolean gesturesEnabled;

    SheetBodyLambda(Function2 insets, Animatable progress, ModalSheetState state, TextConfig dragHandle, TextConfig content,
            Function0 onDismiss, TooltipAnchorHolder scope, boolean gesturesEnabled) {
        this.insets = insets;
        this.state = state;
        this.dragHandle = dragHandle;
        this.content = content;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.gesturesEnabled = gesturesEnabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startNode(new LayoutHolder(new StackArrangement(0.0F, Gravity.TOP), new HorizontalAlign(Gravity.START)),
                ComposeUtils2.horizontalFitRule.then((Modifier2) insets.invoke(c, 0)));
        if (dragHandle != null) {
            // Material 3 gives the drag handle no click; it adds accessibility actions to the
            // handle's semantics instead: dismiss, plus expand when the sheet is partly expanded,
            // or collapse when it has a partial state. Expand also runs only when
            // confirmValueChange accepts Expanded. This stub makes the handle clickable with one
            // of two actions and offers no collapse.
            Function0 action = state.getCurrentValue() != SheetValue.PartiallyExpanded ? onDismiss
                    : new ContinuationTask(state, scope, state, (byte) 6);
            c.startNode(new BoxPolicy(NodeKeys.topStart, false), BoxScopeImpl.INSTANCE.align(
                    new ClickableElement(null, gesturesEnabled, action), BoxScopeImpl.TOP_ANCHOR));
            dragHandle.invoke(c, 0);
            c.endGroup(true);
        }
        content.invoke(null, c, 0);
        c.endGroup(true);
        return Unit.INSTANCE;
    }
}

// Restart block of BottomSheetKt.modalBottomSheet.
final class SheetRestartLambda implements Function2 {
    private final Function0 onDismissRequest;
    private final Modifier2 modifier;
    private final ModalSheetState state;
    private final float maxWidth;
    private final boolean gesturesEnabled;
    private final ShapeSpec shape;
    private final long color;
    private final long contentColor;
    private final long scrimColor;
    private final TextConfig dragHandle;
    private final Function2 insets;
    private final SheetProperties properties;
    private final TextConfig content;
    private final int changed;

    SheetRestartLambda(Function0 onDismissRequest, Modifier2 modifier, ModalSheetState state, float maxWidth,
            boolean gesturesEnabled, ShapeSpec shape, long color, long contentColor, long scrimColor, TextConfig dragHandle,
            Function2 insets, SheetProperties properties, TextConfig content, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.state = state;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.insets = insets;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        BottomSheetKt.modalBottomSheet(onDismissRequest, modifier, state, maxWidth, gesturesEnabled, shape, color,
                contentColor, scrimColor, dragHandle, insets, properties, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

// Restart block of BottomSheetKt.sheetContent.
final class SheetContentRestartLambda implements Function2 {
    private final Animatable progress;
    private final TooltipAnchorHolder scope;
    private final Function0 onDismiss;
    private final Function1 settle;
    private final Modifier2 modifier;
    private final ModalSheetState state;
    private final float maxWidth;
    private final boolean gesturesEnabled;
    private final ShapeSpec shape;
    private final long color;
    private final long contentColor;
    private final float elevation;
    private final TextConfig dragHandle;
    private final Function2 insets;
    private final TextConfig content;
    private final int changed;

    SheetContentRestartLambda(Animatable progress, TooltipAnchorHolder scope, Function0 onDismiss, Function1 settle,
            Modifier2 modifier, ModalSheetState state, float maxWidth, boolean gesturesEnabled, ShapeSpec shape,
            long color, long contentColor, float elevation, TextConfig dragHandle, Function2 insets,
            TextConfig content, int changed) {
        this.progress = progress;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.settle = settle;
        this.modifier = modifier;
        this.state = state;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.dragHandle = dragHandle;
        this.insets = insets;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        BottomSheetKt.sheetContent(progress, scope, onDismiss, settle, modifier, state, maxWidth, gesturesEnabled, shape,
                color, contentColor, elevation, dragHandle, insets, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

// Restart block of BottomSheetKt.scrim.
final class ScrimRestartLambda implements Function2 {
    private final long color;
    private final Function0 onDismiss;
    private final boolean visible;
    private final int changed;

    ScrimRestartLambda(long color, Function0 onDismiss, boolean visible, int changed) {
        this.color = color;
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        BottomSheetKt.scrim(color, onDismiss, visible, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
