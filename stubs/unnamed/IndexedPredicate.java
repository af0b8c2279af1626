// Stand-in for a merged Kotlin predicate lambda; kind 23 is "the element is not a composed modifier".
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedPredicate implements Function1 {
    private final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return !(element instanceof ComposedModifier);
    }
}
