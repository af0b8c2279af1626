// Stand-in for Compose's shadow and background modifiers and Color(Int).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /**
     * No shadow is drawn: Android views stack siblings by elevation, which would lift a shadow plate above the
     * content placed after it.
     */
    public static Modifier2 shadow(Modifier2 modifier, float elevation, int mask) {
        return modifier;
    }

    public static Modifier2 background(Modifier2 modifier, long color, ShapeSpec shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    /** An ARGB int as a Compose colour: the ARGB in the upper 32 bits. */
    public static long color(int argb) {
        return (long) argb << 32;
    }
}

// Stand-in for Compose's clip, clickable and Image.
final class ModifierBuilders {
    static Modifier2 clip(Modifier2 modifier, ShapeSpec shape) {
        return modifier.then(new ClipElement(shape));
    }

    /** Mask bit 4 leaves enabled at its default, true. */
    static Modifier2 clickable(Modifier2 modifier, PressState press, Object indication, boolean enabled, PressTransform role,
            Function0 onClick, int mask) {
        return modifier.then(new ClickableElement(press, (mask & 4) != 0 || enabled, onClick));
    }

    /** The image drawn to fit its box; the float the shrunk call passes where the alpha stood is not read (opaque). */
    static void image(ImagePainter painter, Modifier2 modifier, String contentDescription, Object contentScale, float unused,
            Composer composer, int changed) {
        composer.startNode(new ImagePolicy(painter, Colors.unspecified, 1f), modifier);
        composer.endGroup(true);
    }
}

// Stand-in for Compose's Color constants and Color.copy(alpha).
final class Colors {
    static final long unspecified = 16L;
    static final long black = ModifierUtils.color(0xFF000000);

    static long withAlpha(float alpha, long color) {
        return ModifierUtils.color(Math.round(alpha * 255) << 24 | ViewProps.argb(color) & 0xFFFFFF);
    }
}

// Stand-in for Compose's Role (0 is Button).
final class PressTransform {
    final int role;

    PressTransform(int role) {
        this.role = role;
    }
}
