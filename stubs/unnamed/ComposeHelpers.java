// Stand-in for Compose's currentCompositeKeyHash, Float.VectorConverter and Modifier.graphicsLayer, and Kotlin's coroutineScope
// (runs its block at once).
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static Object runInScope(SuspendBlock block) {
        return block.invoke();
    }

    /** Float's converter to and from a one-value animation vector. */
    public static final s2 FLOAT_CONVERTER = new s2((lu) value -> new q7((Float) value), (lu) vector -> ((u7) vector).a(0));

    public static Modifier2 withGraphicsLayer(Modifier2 modifier, Callback block) {
        return modifier.then(new GraphicsLayerElement(block));
    }
}
