// Stand-in for Compose's padding(horizontal, vertical) and the shrunk padding(start, top, end, bottom) defaults.
package unnamed;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Modifier2 padding(Modifier2 modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** Top and bottom padding; mask bits 2 and 8 leave them at 0 (start and end are always left at 0). */
    public static Modifier2 paddingMasked(Modifier2 modifier, float top, float bottom, int mask) {
        return modifier.then(new PaddingElement(0f, (mask & 2) != 0 ? 0f : top, 0f, (mask & 8) != 0 ? 0f : bottom));
    }

    /** The default horizontal padding, 16, and no vertical padding (the mask marks it defaulted). */
    public static Modifier2 defaultPadding(Modifier2 modifier, int mask) {
        return modifier.then(new PaddingElement(16f, 0f, 16f, 0f));
    }
}
