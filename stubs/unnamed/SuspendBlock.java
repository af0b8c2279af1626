// Stand-in for merged suspend lambdas: the body of Kotlin's coroutineScope { } (computes a value and hands it to the
// scope block), and kind 2, which hides a toggle state.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendBlock implements Function2 {
    private final Function0 provider;
    private final ScopeBlock block;
    public final int arity;

    public SuspendBlock(Function0 provider, ScopeBlock block, Continuation completion, int arity) {
        this.provider = provider;
        this.block = block;
        this.arity = arity;
    }

    public Object invoke() {
        return block.invoke(provider.invoke());
    }

    // The launched block of ContinuationTask kind 1.
    private ToggleState toggle;

    public SuspendBlock(Object owner, Continuation completion, byte kind) {
        this(null, null, completion, kind);
        toggle = (ToggleState) owner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (toggle == null) {
            return invoke();
        }
        toggle.hide();
        return kotlin.Unit.INSTANCE;
    }
}
