// Stand-in for Compose's Rect.roundToIntRect's rounding outwards.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Left and top round down and right and bottom round up, so 0.6..2.4 gives 0..3; Compose's
     * roundToIntRect rounds each edge to the nearest int and would give 1..2.
     */
    public static IntBounds roundOut(Bounds bounds) {
        return new IntBounds((int) Math.floor(bounds.left), (int) Math.floor(bounds.top), (int) Math.ceil(bounds.right),
                (int) Math.ceil(bounds.bottom));
    }
}

// Stand-in for Compose's IntRect.
final class IntBounds {
    final int left;
    final int top;
    final int right;
    final int bottom;

    IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
