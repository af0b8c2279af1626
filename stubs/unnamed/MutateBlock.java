// Stand-in for the block of Compose's MutatorMutex.mutate: runs the mutation at once.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MutateBlock extends SuspendLambda implements Function2 {
    private final Function1 block;

    public MutateBlock(MutatorMutex mutex, Function1 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the block at once, ignoring scope and mutex, unlike Compose's mutate.
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return block.invoke(this);
    }
}
