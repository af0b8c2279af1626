// Stand-in for Compose's Modifier: a chain of elements folded outer to inner; each element realizes itself on a view.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier2 {
    default Modifier2 then(Modifier2 other) {
        return other == ModifierCompanion.INSTANCE ? this : new CombinedModifier(this, other);
    }

    default boolean all(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    default Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    default void realize(ViewProps props) {
    }
}

// Stand-in for Compose's CombinedModifier.
final class CombinedModifier implements Modifier2 {
    private final Modifier2 outer;
    private final Modifier2 inner;

    CombinedModifier(Modifier2 outer, Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean all(Function1 predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return inner.foldIn(operation, outer.foldIn(operation, initial));
    }
}

// Stand-in for Compose's ComposedModifier: an element made by a composable factory when materialized.
final class ComposedModifier implements Modifier2 {
    final Function1 factory;

    ComposedModifier(Function1 factory) {
        this.factory = factory;
    }
}
