// Stand-ins for the Kotlin lambda classes of ComposeUtils2's tooltip and divider: effects, gesture and semantics
// callbacks, the popup body, the line drawer and the restart blocks (each re-calls its composable with changed | 1).
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// DisposableEffect body: on dispose the state is told.
final class StateLambda implements Function1 {
    private final TooltipState state;

    StateLambda(TooltipState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        return (Function0) () -> {
            state.onDispose();
            return Unit.INSTANCE;
        };
    }
}

// Popup onDismiss: a visible tooltip is dismissed.
final class DismissLambda implements Function0 {
    private final TooltipState state;
    private final TooltipAnchorHolder scope;

    DismissLambda(TooltipState state, TooltipAnchorHolder scope, MutableState anchorBounds, int kind) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        if (state.isVisible()) {
            scope.launch(() -> {
                state.dismiss();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

// Popup body: a box titled with the description, holding the tooltip content.
final class TooltipContentLambda implements Function2 {
    private final String description;
    private final TextConfig content;

    TooltipContentLambda(String description, TextConfig content, int kind) {
        this.description = description;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Only the pane title is set here, while Compose's tooltip popup box also marks itself as
        // an assertive live region.
        c.startNode(Boxes.boxMeasurePolicy(NodeKeys.topStart, false), new LambdaElement(receiver -> {
            ((SemanticsScope) receiver).paneTitle = description;
            return Unit.INSTANCE;
        }));
        content.invoke(c, 0);
        c.endGroup(true);
        return Unit.INSTANCE;
    }
}

// Anchor gestures: kind 0 shows the tooltip on a long press, kind 1 on a hover.
final class StateCallback implements PointerInputEventHandler {
    private final TooltipState state;
    private final int kind;

    StateCallback(TooltipState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object gesture, Object continuation) {
        // Hover here only ever shows the tooltip, while in Compose's BasicTooltip the mouse
        // pointer leaving the anchor dismisses it.
        if ((Integer) gesture == (kind == 0 ? LONG_PRESS : HOVER)) {
            state.show();
        }
        return Unit.INSTANCE;
    }
}

// Anchor semantics: a long click with the label shows the tooltip.
final class LabelSemanticsLambda implements Function1 {
    private final String label;
    private final TooltipAnchorHolder scope;
    private final TooltipState state;

    LabelSemanticsLambda(String label, TooltipAnchorHolder scope, TooltipState state, int kind) {
        this.label = label;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsScope semantics = (SemanticsScope) receiver;
        semantics.onLongClickLabel = label;
        semantics.onLongClick = () -> {
            scope.launch(() -> {
                state.show();
                return Unit.INSTANCE;
            });
            return true;
        };
        return Unit.INSTANCE;
    }
}

// Anchor keys: Escape dismisses a visible tooltip.
final class ScopeStateLambda implements Function1 {
    private final TooltipAnchorHolder scope;
    private final TooltipState state;

    ScopeStateLambda(TooltipAnchorHolder scope, TooltipState state, int kind) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = (KeyEvent) event;
        if (key.getKeyCode() != KeyEvent.KEYCODE_ESCAPE || !state.isVisible()) {
            return false;
        }
        if (key.getAction() == KeyEvent.ACTION_UP) {
            scope.launch(() -> {
                state.dismiss();
                return Unit.INSTANCE;
            });
        }
        return true;
    }
}

// Anchor placed: records it.
final class AnchorPlacedLambda implements Function1 {
    private final MutableState isAnchorPlaced;

    AnchorPlacedLambda(TooltipState state, MutableState isAnchorPlaced, int kind) {
        this.isAnchorPlaced = isAnchorPlaced;
    }

    @Override
    public Object invoke(Object coordinates) {
        isAnchorPlaced.setValue(true);
        return Unit.INSTANCE;
    }
}

// Divider drawing: a line of the thickness (dp) across the width, centred on half the thickness.
final class LineDrawer implements Function1 {
    private final float thickness;
    private final long color;

    LineDrawer(float thickness, long color) {
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        float stroke = thickness * scope.getDensity();
        scope.drawLine(color, 0f, stroke / 2f, scope.width, stroke / 2f, stroke);
        return Unit.INSTANCE;
    }
}

final class TooltipBoxRestart implements Function2 {
    private final TooltipScope positionProvider;
    private final TextConfig tooltip;
    private final TooltipState state;
    private final TextConfig content;
    private final int changed;

    TooltipBoxRestart(TooltipScope positionProvider, TextConfig tooltip, TooltipState state, TextConfig content,
            int changed) {
        this.positionProvider = positionProvider;
        this.tooltip = tooltip;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ComposeUtils2.TooltipBox(positionProvider, tooltip, state, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

final class TooltipContentRestart implements Function2 {
    private final TooltipScope windowBounds;
    private final TooltipState tooltip;
    private final TooltipAnchorHolder state;
    private final boolean index;
    private final MutableState anchorBounds;
    private final TextConfig content;
    private final int changed;

    TooltipContentRestart(TooltipScope windowBounds, TooltipState tooltip, TooltipAnchorHolder state, boolean index,
            MutableState anchorBounds, TextConfig content, int changed) {
        this.windowBounds = windowBounds;
        this.tooltip = tooltip;
        this.state = state;
        this.index = index;
        this.anchorBounds = anchorBounds;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ComposeUtils2.TooltipContent(windowBounds, tooltip, state, index, anchorBounds, content, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}

final class TooltipAnchorRestart implements Function2 {
    private final TooltipState state;
    private final MutableState isAnchorPlaced;
    private final TextConfig content;
    private final int changed;

    TooltipAnchorRestart(TooltipState state, MutableState isAnchorPlaced, TextConfig content, int changed) {
        this.state = state;
        this.isAnchorPlaced = isAnchorPlaced;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ComposeUtils2.TooltipLabel(state, isAnchorPlaced, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

final class DividerRestart implements Function2 {
    private final Modifier2 modifier;
    private final float thickness;
    private final long color;
    private final int changed;

    DividerRestart(Modifier2 modifier, float thickness, long color, int changed) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ComposeUtils2.HorizontalDivider(modifier, thickness, color, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
