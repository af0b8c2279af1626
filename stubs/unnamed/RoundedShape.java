// Stand-in for Compose's RoundedCornerShape: corner radii in dp (top left, top right, bottom right, bottom left).
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class RoundedShape implements ShapeSpec {
    private final float[] radii;

    public RoundedShape(float radius) {
        this(radius, radius, radius, radius);
    }

    public RoundedShape(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii = new float[] {topLeft, topRight, bottomRight, bottomLeft};
    }

    @Override
    public void applyTo(GradientDrawable drawable, float density) {
        float[] corners = new float[8];
        for (int index = 0; index < 8; index++) {
            corners[index] = radii[index / 2] * density;
        }
        drawable.setCornerRadii(corners);
    }
}
