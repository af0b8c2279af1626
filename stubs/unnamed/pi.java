// Stand-in for Compose's boxed Constraints under its shrunk name: a packs the maximum width (high 32 bits) and
// height (low 32 bits) in pixels.
package unnamed;

public final class pi {
    public final long a;

    public pi(long constraints) {
        a = constraints;
    }
}
