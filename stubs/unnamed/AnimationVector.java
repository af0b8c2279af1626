// Stand-in for Compose's AnimationVector: a is get, b is size, e(value, index) is set.
package unnamed;

import java.util.Arrays;

public abstract class AnimationVector {
    private final float[] values;

    AnimationVector(float... values) {
        this.values = values;
    }

    public final float a(int index) {
        return values[index];
    }

    public final int b() {
        return values.length;
    }

    public final void e(float value, int index) {
        values[index] = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Arrays.equals, unlike Compose's ==, treats NaN as equal to NaN and 0.0 as unequal to
        // -0.0.
        return other != null && other.getClass() == getClass() && Arrays.equals(values, ((AnimationVector) other).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(values);
    }
}
