package unnamed;

/**
 * Holds constants only. Being abstract, it is never instantiated directly.
 */
public abstract class PaddingDefaults {
    public static final int NONE;

    static {
        NONE = 0;
        PackedColors.color(4284900966L);
        // All padding values are zero here, so this check always passes.
        if (((0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0)) == 0) {
            Assertions.throwIllegalArgument("Padding must be non-negative");
        }
    }
}
