// Stand-in for Compose's DrawScope: the canvas, size in px and density a draw block gets.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Unlike Compose's DrawScope, drawLine here takes no cap, alpha or blend mode.
 */
public class DrawScope implements DensityValue {
    public final Canvas canvas;
    public final float width;
    public final float height;
    private final float density;

    public DrawScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    public void drawLine(long color, float startX, float startY, float endX, float endY, float strokeWidth) {
        Paint paint = new Paint();
        paint.setColor(ViewProps.argb(color));
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
