// Stand-in for Kotlin's EmptyCoroutineContext.
package unnamed;

public final class EmptyContext implements ContextChain {
    public static final ContextChain INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Object fold(ContentLambda operation, Object initial) {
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
