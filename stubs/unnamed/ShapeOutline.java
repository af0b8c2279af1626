// Stand-in for Compose's Outline: the bounds a shape covers.
package unnamed;

public final class ShapeOutline {
    private final Bounds bounds;

    public ShapeOutline(Bounds bounds) {
        this.bounds = bounds;
    }

    public Bounds bounds() {
        return bounds;
    }
}
