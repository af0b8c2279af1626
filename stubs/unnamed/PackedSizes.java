// Stand-in for Compose's IntSize equality on packed sizes.
package unnamed;

public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
