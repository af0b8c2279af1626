// Stand-in for Kotlin's EmptyCoroutineContext.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements ContextChain {
    public static final ContextChain INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public ContextChain minusKey(ContextKey key) {
        return this;
    }
}
