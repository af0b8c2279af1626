// Stand-in for Compose's maybeCachedBoxMeasurePolicy.
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static BoxPolicy boxMeasurePolicy(LayoutKind alignment, boolean propagateMinConstraints) {
        // New each call; Compose caches standard alignments.
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
