// Stand-in for Compose's Color(Long): d packs an ARGB long into a colour value.
package unnamed;

public final class kb {
    private kb() {
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
