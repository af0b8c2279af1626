// Stand-in for Compose's boxed Constraints: a packs the maximum width (high 32 bits) and
// height (low 32 bits) in pixels.
package unnamed;

public final class Constraints {
    public final long a;

    public Constraints(long constraints) {
        a = constraints;
    }
}
