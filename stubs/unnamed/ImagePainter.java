// Stand-in for Compose's Painter: draws itself into a width x height box of an android Canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public abstract class ImagePainter {
    /** Intrinsic size in px; -1 when it has none. */
    public abstract float intrinsicWidth();

    public abstract float intrinsicHeight();

    public abstract void draw(Canvas canvas, float width, float height, ColorFilter filter);
}
