// Stand-in for Compose's Shape: sets a background drawable's outline.
package unnamed;

import android.graphics.drawable.GradientDrawable;

public interface ShapeSpec {
    void applyTo(GradientDrawable drawable, float density);

    // The outline of the shape at this size (float bits of width high, height low); the stand-in's shapes
    // fill their bounds.
    default ShapeOutline createOutline(long size, Object layoutDirection, Object density) {
        return new ShapeOutline(new Bounds(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
