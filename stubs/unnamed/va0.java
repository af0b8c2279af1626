// Stand-in for a shrunk holder of Kotlin range and Compose state helpers: r is mutableStateOf, h is coerceIn.
package unnamed;

public final class va0 {
    private va0() {
    }

    public static uh0 r(Object value) {
        return new uh0(value);
    }

    public static float h(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
