// Stand-in for Compose Material's Text and the TextStyle it takes: a text node with the style's colour, size
// and weight; defaultMask bits mark the arguments left at their defaults.
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier2 modifier, long color, long fontSize, long letterSpacing, Object fontFamily,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            Composer composer, int changed, int changed1, int defaultMask) {
        boolean ellipsis = (defaultMask & 0x1000) == 0 && overflow == 2;
        composer.startNode(new TextPolicy(text, (defaultMask & 4) != 0 ? style.color : color, style.size, style.weight,
                (defaultMask & 0x4000) != 0 ? 0 : maxLines, ellipsis),
                (defaultMask & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier);
        composer.endGroup(true);
    }
}

// Stand-in for Compose's TextStyle: colour, size in sp and weight (100-900).
final class TextStyleSpec {
    final long color;
    final float size;
    final int weight;

    TextStyleSpec(long color, float size, int weight) {
        this.color = color;
        this.size = size;
        this.weight = weight;
    }
}
