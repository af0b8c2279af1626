/*
 * Shared constants for the home and settings screens: seven colour longs built once through
 * ModifierUtils.color, and eight text styles built from two of them, ink and outline.
 */
package unnamed;

/** The home screen's and the settings sheet's colours (Compose colour longs) and text styles. */
public final class AppColors {
    public static final long screenBackground = ModifierUtils.color(0xFFF4F1EA);
    public static final long cardBackground = ModifierUtils.color(0xFFFFFFFF);
    public static final long outline = ModifierUtils.color(0xFF5B6472);
    public static final long shadowColor = ModifierUtils.color(0xFFD6CFC2);
    public static final long progressDot = ModifierUtils.color(0xFF2E9E5B);
    public static final long dividerColor = ModifierUtils.color(0xFFE3DED4);
    /**
     * ink is private, so only the styles below use it; it and outline are declared above the
     * styles because static fields initialize in textual order.
     */
    private static final long ink = ModifierUtils.color(0xFF1F2933);

    public static final TextStyleSpec appNameStyle = new TextStyleSpec(ink, 24f, 700);
    public static final TextStyleSpec taglineStyle = new TextStyleSpec(outline, 14f, 400);
    public static final TextStyleSpec cardTitleStyle = new TextStyleSpec(ink, 15f, 600);
    public static final TextStyleSpec captionStyle = new TextStyleSpec(outline, 12f, 400);
    public static final TextStyleSpec settingsTitleStyle = new TextStyleSpec(ink, 20f, 700);
    public static final TextStyleSpec sectionTitleStyle = new TextStyleSpec(ink, 16f, 600);
    public static final TextStyleSpec versionStyle = new TextStyleSpec(outline, 13f, 400);
    public static final TextStyleSpec bodyStyle = new TextStyleSpec(ink, 14f, 400);

    /**
     * Private constructor: the class only holds constants.
     */
    private AppColors() {
    }
}
