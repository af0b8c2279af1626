// Stand-in for the coroutine body of Kotlin's coroutineScope { }: computes a value and hands it to the scope block.
package unnamed;

public final class SuspendBlock {
    private final ValueProvider provider;
    private final ScopeBlock block;
    public final int arity;

    public SuspendBlock(ValueProvider provider, ScopeBlock block, gj completion, int arity) {
        this.provider = provider;
        this.block = block;
        this.arity = arity;
    }

    public Object invoke() {
        return block.invoke(provider.invoke());
    }
}
