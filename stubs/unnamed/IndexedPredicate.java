// Stand-in for a merged Kotlin predicate lambda; kind 23 is "the element is not a composed modifier".
package unnamed;

public final class IndexedPredicate implements Callback {
    private final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return !(element instanceof ComposedModifier);
    }
}
