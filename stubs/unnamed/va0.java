// Stand-in for a shrunk holder of Kotlin range helpers: h is coerceIn, z is until (a range with fields e first
// and f last).
package unnamed;

public final class va0 {
    private va0() {
    }

    public static float h(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static IntRange z(int start, int end) {
        return new IntRange(start, end - 1);
    }

    /** Kotlin's IntRange: e is its first value, f its last. */
    public static final class IntRange {
        public final int e;
        public final int f;

        IntRange(int e, int f) {
            this.e = e;
            this.f = f;
        }
    }
}
