// Stand-in for Kotlin's CoroutineContext.Element: a context of one element under its key.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A class here, where Kotlin's CoroutineContext.Element is an interface.
 */
public class ContextElement implements ContextChain {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ComposeUtils2.getElement(this, key);
    }

    @Override
    public ContextChain minusKey(ContextKey key) {
        return ComposeUtils2.minusKey(this, key);
    }
}
