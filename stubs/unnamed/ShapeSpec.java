// Stand-in for Compose's Shape: sets a background drawable's outline.
package unnamed;

import android.graphics.drawable.GradientDrawable;

public interface ShapeSpec {
    void applyTo(GradientDrawable drawable, float density);
}
