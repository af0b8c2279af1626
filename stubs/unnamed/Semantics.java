// Stand-in for Compose's Modifier.semantics: the block fills the view's semantics.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    public static Modifier2 semantics(Modifier2 modifier, boolean mergeDescendants, Function1 block) {
        return modifier.then(new LambdaElement(block));
    }
}
