// Stand-ins for Compose's modifier elements that only the UI files create: padding, weight, background, clip,
// border, clickable, test tag, graphicsLayer and pointerInput. Each realizes itself on ViewProps.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

// Stand-in for Compose's PaddingElement (dp).
final class PaddingElement implements Modifier2 {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    PaddingElement(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void realize(ViewProps props) {
        props.pad(left, top, right, bottom);
    }
}

// Stand-in for Compose's LayoutWeightElement.
final class RowWeight implements Modifier2 {
    private final float weight;

    RowWeight(float weight, boolean fill) {
        this.weight = weight;
    }

    @Override
    public void realize(ViewProps props) {
        props.weight = weight;
    }
}

// Stand-in for Compose's BackgroundElement (colour and shape).
final class BackgroundElement implements Modifier2 {
    private final long color;
    private final ShapeSpec shape;

    BackgroundElement(long color, ShapeSpec shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void realize(ViewProps props) {
        props.inner = true;
        props.background = ViewProps.argb(color);
        props.shape = shape;
    }
}

// Stand-in for Compose's clip (graphicsLayer with a shape and clip).
final class ClipElement implements Modifier2 {
    private final ShapeSpec shape;

    ClipElement(ShapeSpec shape) {
        this.shape = shape;
    }

    @Override
    public void realize(ViewProps props) {
        props.inner = true;
        props.clip = true;
        props.shape = shape;
    }
}

// Stand-in for Compose's BorderModifierNodeElement.
final class BorderSpec implements Modifier2 {
    private final float width;
    private final ComposeUtils2 brush;
    private final ShapeSpec shape;

    BorderSpec(float width, ComposeUtils2 brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void realize(ViewProps props) {
        props.inner = true;
        props.border = width;
        props.borderColor = brush instanceof SolidColor ? ViewProps.argb(((SolidColor) brush).value) : 0;
        props.shape = shape;
    }
}

// Stand-in for Compose's ClickableElement: clicks run onClick; touches feed the press state.
final class ClickableElement implements Modifier2 {
    private final PressState press;
    private final boolean enabled;
    private final Function0 onClick;

    ClickableElement(PressState press, boolean enabled, Function0 onClick) {
        this.press = press;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public void realize(ViewProps props) {
        props.inner = true;
        if (enabled) {
            props.click = onClick;
            props.press = press;
        }
    }
}

// Stand-in for Compose's TestTagElement: the tag becomes the view's tag.
final class ByteTag implements Modifier2 {
    private final String tag;

    ByteTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realize(ViewProps props) {
        props.tag = tag;
    }
}

// Stand-in for Compose's graphicsLayer element: the block sets the layer's scale and alpha.
final class GraphicsLayerElement implements Modifier2 {
    private final Function1 block;

    GraphicsLayerElement(Function1 block) {
        this.block = block;
    }

    /** The block writes into the shared layer scope on the node's coordinator (ContinuationTask kind 7). */
    @Override
    public void realize(ViewProps props) {
        LayerScope scope = NodeCoordinator.SHARED_SCOPE;
        scope.scaleX = scope.scaleY = scope.alpha = 1f;
        scope.shape = LayerScope.RECTANGLE;
        scope.clip = false;
        scope.size = (long) Float.floatToRawIntBits(props.view.getWidth()) << 32
                | Float.floatToRawIntBits(props.view.getHeight()) & 0xffffffffL;
        scope.density = () -> props.density;
        new ContinuationTask(block, props.coordinator, new Ref.BooleanRef(), (byte) 7).invoke();
        props.layer.scaleX = scope.scaleX;
        props.layer.scaleY = scope.scaleY;
        props.layer.alpha = scope.alpha;
    }
}

// Stand-in for Compose's SuspendPointerInputElement: the handler hears taps, long presses and hovers.
final class PointerInputElement implements Modifier2 {
    private final Object key;
    private final PointerInputEventHandler handler;

    PointerInputElement(Object key, PointerInputEventHandler handler) {
        this.key = key;
        this.handler = handler;
    }

    @Override
    public void realize(ViewProps props) {
        props.gestures.add(handler);
    }
}
