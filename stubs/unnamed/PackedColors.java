// Stand-in for Compose's Color(Long): color packs an ARGB long into a colour value.
package unnamed;

public final class PackedColors {
    private PackedColors() {
    }

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
