// Stand-in for Compose's Paint wrapper: the android Paint a brush is applied to.
package unnamed;

import android.graphics.Paint;

public class PaintHandle {
    public final Paint paint;

    public PaintHandle(Paint paint) {
        this.paint = paint;
    }
}
