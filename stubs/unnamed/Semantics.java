// Stand-in for Compose's Modifier.semantics: the block fills the view's semantics.
package unnamed;

public final class Semantics {
    private Semantics() {
    }

    public static Modifier2 semantics(Modifier2 modifier, boolean mergeDescendants, Callback block) {
        return modifier.then(new LambdaElement(block));
    }
}
