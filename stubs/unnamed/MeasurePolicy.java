// Stand-in for Compose's MeasurePolicy: here a node's policy says which Android view the node becomes, what it
// shows, where its children go and how they are laid out in it.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface MeasurePolicy {
    View createView(Context context);

    default void update(View view, ViewProps props) {
    }

    /** Where the node's children go; null for a leaf. */
    default ViewGroup container(View view) {
        return null;
    }

    default ViewGroup.LayoutParams layoutParams(ViewProps child, int index) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(child.width, child.height,
                child.gravity >= 0 ? child.gravity : Gravity.TOP | Gravity.START);
        params.setMargins(child.margins[0], child.margins[1], child.margins[2], child.margins[3]);
        return params;
    }

    /** The node left composition. */
    default void release(View view) {
    }
}

// Stand-in for Compose's Alignment.Horizontal.
final class HorizontalAlign {
    final int gravity;

    HorizontalAlign(int gravity) {
        this.gravity = gravity;
    }
}

// Stand-in for Compose's Alignment.Vertical.
final class VerticalAlign {
    final int gravity;

    VerticalAlign(int gravity) {
        this.gravity = gravity;
    }
}

// Stand-in for Compose's Arrangement: spacing between children (dp) and the main-axis gravity.
class StackArrangement {
    final float spacing;
    final int gravity;

    StackArrangement(float spacing, int gravity) {
        this.spacing = spacing;
        this.gravity = gravity;
    }
}

// Stand-in for Compose's column and row measure policies: a LinearLayout.
class StackPolicy implements MeasurePolicy {
    private final boolean vertical;
    private final StackArrangement arrangement;
    private final int crossGravity;

    StackPolicy(boolean vertical, StackArrangement arrangement, int crossGravity) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.crossGravity = crossGravity;
    }

    @Override
    public View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        return layout;
    }

    @Override
    public void update(View view, ViewProps props) {
        ((LinearLayout) view).setGravity(arrangement.gravity | crossGravity);
    }

    @Override
    public ViewGroup container(View view) {
        return (ViewGroup) view;
    }

    @Override
    public ViewGroup.LayoutParams layoutParams(ViewProps child, int index) {
        boolean weighted = child.weight > 0;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(weighted && !vertical ? 0 : child.width,
                weighted && vertical ? 0 : child.height, child.weight);
        int space = index > 0 ? Math.round(arrangement.spacing * child.density) : 0;
        params.setMargins(child.margins[0] + (vertical ? 0 : space), child.margins[1] + (vertical ? space : 0),
                child.margins[2], child.margins[3]);
        params.gravity = child.gravity;
        return params;
    }
}

// Stand-in for Compose's ColumnMeasurePolicy.
final class LayoutHolder extends StackPolicy {
    LayoutHolder(StackArrangement arrangement, HorizontalAlign align) {
        super(true, arrangement, align.gravity);
    }
}

// Stand-in for Compose's RowMeasurePolicy.
final class RowPolicy extends StackPolicy {
    RowPolicy(StackArrangement arrangement, VerticalAlign align) {
        super(false, arrangement, align.gravity);
    }
}

// Stand-in for Compose's Spacer: an empty view.
final class SpacerPolicy implements MeasurePolicy {
    @Override
    public View createView(Context context) {
        return new View(context);
    }
}

// Stand-in for Compose's text layout: a TextView (size in sp, weight 100-900, Colors.unspecified is 16).
final class TextPolicy implements MeasurePolicy {
    private final String text;
    private final long color;
    private final float size;
    private final int weight;
    private final int maxLines;
    private final boolean ellipsis;

    TextPolicy(String text, long color, float size, int weight, int maxLines, boolean ellipsis) {
        this.text = text;
        this.color = color;
        this.size = size;
        this.weight = weight;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis;
    }

    @Override
    public View createView(Context context) {
        return new TextView(context);
    }

    @Override
    public void update(View view, ViewProps props) {
        TextView textView = (TextView) view;
        textView.setText(text);
        if (color != 16L) {
            textView.setTextColor(ViewProps.argb(color));
        }
        if (size > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        textView.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
        // A maxLines of zero or less means no limit here, where Compose's text requires maxLines
        // above zero and throws otherwise.
        textView.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        textView.setEllipsize(ellipsis ? TextUtils.TruncateAt.END : null);
    }
}

// Stand-in for Compose's Image and Icon layouts: an ImageView whose drawable draws the painter (tint 16 = none).
final class ImagePolicy implements MeasurePolicy {
    private final ImagePainter painter;
    private final long tint;
    private final float alpha;

    ImagePolicy(ImagePainter painter, long tint, float alpha) {
        this.painter = painter;
        this.tint = tint;
        this.alpha = alpha;
    }

    @Override
    public View createView(Context context) {
        ImageView image = new ImageView(context) {
            // Compose's fill takes all the room offered, where MATCH_PARENT under AT_MOST gives the image's own size.
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(fill(widthSpec, getLayoutParams().width), fill(heightSpec, getLayoutParams().height));
            }
        };
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return image;
    }

    @Override
    public void update(View view, ViewProps props) {
        ImageView image = (ImageView) view;
        PainterDrawable drawable = new PainterDrawable(painter);
        if (tint != 16L) {
            drawable.setColorFilter(new PorterDuffColorFilter(ViewProps.argb(tint), PorterDuff.Mode.SRC_IN));
        }
        image.setImageDrawable(drawable);
        image.setImageAlpha(Math.round(alpha * 255));
    }

    static int fill(int spec, int size) {
        return size == ViewGroup.LayoutParams.MATCH_PARENT && View.MeasureSpec.getMode(spec) == View.MeasureSpec.AT_MOST
                ? View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(spec), View.MeasureSpec.EXACTLY) : spec;
    }

    // An android Drawable that draws an ImagePainter in its bounds.
    static final class PainterDrawable extends Drawable {
        private final ImagePainter painter;
        private ColorFilter filter;

        PainterDrawable(ImagePainter painter) {
            this.painter = painter;
        }

        @Override
        public int getIntrinsicWidth() {
            return Math.round(painter.intrinsicWidth());
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(painter.intrinsicHeight());
        }

        @Override
        public void draw(Canvas canvas) {
            int saved = canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            painter.draw(canvas, getBounds().width(), getBounds().height(), filter);
            canvas.restoreToCount(saved);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            filter = colorFilter;
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

// Stand-in for Compose's Canvas (Spacer with drawBehind): a view that calls the draw block with a DrawScope.
final class CanvasPolicy implements MeasurePolicy {
    private final Function1 onDraw;

    CanvasPolicy(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public View createView(Context context) {
        return new CanvasView(context);
    }

    @Override
    public void update(View view, ViewProps props) {
        ((CanvasView) view).onDraw = onDraw;
        view.invalidate();
    }

    static final class CanvasView extends View {
        Function1 onDraw;

        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float density = getResources().getDisplayMetrics().density;
            onDraw.invoke(new DrawScope(canvas, getWidth(), getHeight(), density));
        }
    }
}

// Stand-in for Compose's Popup: its children go into a PopupWindow shown below the parent's view while the node
// is in composition; a dismissal by the user calls onDismiss.
final class PopupPolicy implements MeasurePolicy {
    private final Function0 onDismiss;
    private final PopupProperties properties;

    PopupPolicy(Function0 onDismiss, PopupProperties properties) {
        this.onDismiss = onDismiss;
        this.properties = properties;
    }

    @Override
    public View createView(Context context) {
        return new Anchor(context);
    }

    @Override
    public void update(View view, ViewProps props) {
        ((Anchor) view).onDismiss = onDismiss;
        ((Anchor) view).window.setFocusable(properties.focusable);
    }

    @Override
    public ViewGroup container(View view) {
        return ((Anchor) view).content;
    }

    @Override
    public void release(View view) {
        ((Anchor) view).released = true;
        ((Anchor) view).close();
    }

    static final class Anchor extends View {
        final FrameLayout content;
        final PopupWindow window;
        Function0 onDismiss;
        boolean released;

        Anchor(Context context) {
            super(context);
            content = new FrameLayout(context);
            window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            post(() -> {
                if (!released && isAttachedToWindow() && !window.isShowing()) {
                    // The PopupWindow has already closed itself when onDismiss runs, where
                    // Compose's Popup only requests dismissal and stays shown until the caller
                    // drops it from composition.
                    window.setOnDismissListener(() -> onDismiss.invoke());
                    // The popup shows below the parent view with no alignment or offset, where
                    // Compose's Popup places its content by an alignment (top-start by default)
                    // and an offset within the parent's bounds.
                    window.showAsDropDown((View) getParent());
                }
            });
        }

        @Override
        protected void onDetachedFromWindow() {
            close();
            super.onDetachedFromWindow();
        }

        void close() {
            window.setOnDismissListener(null);
            window.dismiss();
        }
    }
}
