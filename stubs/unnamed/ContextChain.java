// Stand-in for Kotlin's CoroutineContext (fold takes the operation first).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Unlike Kotlin's CoroutineContext, this chain has no plus operator for joining contexts.
 */
public interface ContextChain {
    Object fold(Function2 operation, Object initial);

    ContextElement get(ContextKey key);

    ContextChain minusKey(ContextKey key);
}

// Stand-in for Kotlin's CombinedContext: a left context plus one element.
final class CombinedContext implements ContextChain {
    final ContextChain left;
    final ContextElement element;

    CombinedContext(ContextChain left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return operation.invoke(left.fold(operation, initial), element);
    }

    @Override
    public ContextElement get(ContextKey key) {
        ContextElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public ContextChain minusKey(ContextKey key) {
        if (element.get(key) != null) {
            return left;
        }
        ContextChain rest = left.minusKey(key);
        return rest == left ? this : rest == EmptyContext.INSTANCE ? element : new CombinedContext(rest, element);
    }
}
