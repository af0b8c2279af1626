// Stand-in for what Compose's layout, draw, input and semantics modifiers do, gathered for one realized view:
// size and fill, padding (outside any size or drawing element it becomes a margin), weight, background, shape,
// border, clip, gestures, press state, semantics, test tag and layer.
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Collects the modifier effects for one view in its fields, and apply then writes them all onto
 * the view at once. Once size runs it sets inner, so later pad calls add to padding rather than
 * margins. px rounds dp to pixels at the view's density. apply builds a GradientDrawable only when
 * there is a background, border or clip. Each gesture handler is called on click, long click and
 * hover enter.
 */
public final class ViewProps {
    public final View view;
    public final float density;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean widthSet;
    public boolean heightSet;
    public float weight;
    public int gravity = -1;
    public boolean inner;
    public final int[] margins = new int[4];
    public final int[] padding = new int[4];
    final int[] min = new int[2];
    final int[] max = {-1, -1};
    public Integer background;
    public ShapeSpec shape;
    public float border;
    public int borderColor;
    public boolean clip;
    public Function0 click;
    public PressState press;
    public Function1 keys;
    public Object tag;
    public final ArrayList<PointerInputEventHandler> gestures = new ArrayList<>();
    public final ArrayList<Function1> placed = new ArrayList<>();
    public final SemanticsScope semantics = new SemanticsScope();
    public final LayerScope layer = new LayerScope();

    ViewProps(View view, float density) {
        this.view = view;
        this.density = density;
    }

    /**
     * Takes the top 32 bits, which hold the ARGB int only for sRGB colours; Compose's toArgb
     * converts colours in other colour spaces first.
     */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public int px(float dp) {
        return Math.round(dp * density);
    }

    /** One axis of a size element in dp; NaN is unspecified; the outermost fixed size or fill wins. */
    void size(float low, float high, boolean horizontal) {
        inner = true;
        int axis = horizontal ? 0 : 1;
        if (!Float.isNaN(low) && low == high) {
            if (horizontal && !widthSet) {
                width = px(low);
                widthSet = true;
            } else if (!horizontal && !heightSet) {
                height = px(low);
                heightSet = true;
            }
            return;
        }
        if (!Float.isNaN(low)) {
            min[axis] = px(low);
        }
        if (!Float.isNaN(high)) {
            max[axis] = px(high);
        }
    }

    public void pad(float left, float top, float right, float bottom) {
        int[] target = inner ? padding : margins;
        float[] values = {left, top, right, bottom};
        for (int index = 0; index < 4; index++) {
            target[index] += px(values[index]);
        }
    }

    private void gesture(int kind) {
        for (PointerInputEventHandler handler : gestures) {
            handler.invoke(kind, null);
        }
    }

    void apply() {
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        view.setMinimumWidth(min[0]);
        view.setMinimumHeight(min[1]);
        if (view instanceof TextView) {
            ((TextView) view).setMaxWidth(max[0] >= 0 ? max[0] : Integer.MAX_VALUE);
            ((TextView) view).setMaxHeight(max[1] >= 0 ? max[1] : Integer.MAX_VALUE);
        }
        GradientDrawable drawable = null;
        if (background != null || border > 0 || clip) {
            drawable = new GradientDrawable();
            drawable.setColor(background != null ? background : Color.TRANSPARENT);
            if (shape != null) {
                shape.applyTo(drawable, density);
            }
            if (border > 0) {
                drawable.setStroke(px(border), borderColor);
            }
        }
        view.setBackground(drawable);
        view.setClipToOutline(clip);
        boolean tap = click != null || !gestures.isEmpty();
        view.setOnClickListener(!tap ? null : v -> {
            if (click != null) {
                click.invoke();
            }
            gesture(PointerInputEventHandler.TAP);
        });
        view.setClickable(tap);
        Function0 longClick = semantics.onLongClick;
        boolean hold = longClick != null || !gestures.isEmpty();
        view.setOnLongClickListener(!hold ? null : v -> {
            if (longClick != null) {
                longClick.invoke();
            }
            gesture(PointerInputEventHandler.LONG_PRESS);
            return true;
        });
        view.setLongClickable(hold);
        view.setOnHoverListener(gestures.isEmpty() ? null : (v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_HOVER_ENTER) {
                gesture(PointerInputEventHandler.HOVER);
            }
            return false;
        });
        view.setOnTouchListener(press == null ? null : (v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL) {
                press.pressed.setValue(action == MotionEvent.ACTION_DOWN);
            }
            return false;
        });
        view.setOnKeyListener(keys == null ? null : (v, code, event) -> Boolean.TRUE.equals(keys.invoke(event)));
        view.setContentDescription(semantics.contentDescription);
        view.setAccessibilityPaneTitle(semantics.paneTitle);
        view.setTag(tag);
        view.setScaleX(layer.scaleX);
        view.setScaleY(layer.scaleY);
        view.setAlpha(layer.alpha);
        for (Function1 callback : placed) {
            view.post(() -> callback.invoke(view));
        }
    }

    // The coordinator of the node this view realizes (graphicsLayer updates run on it).
    public NodeCoordinator coordinator;
}
