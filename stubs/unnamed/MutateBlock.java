// Stand-in for the block of Compose's MutatorMutex.mutate: runs the mutation at once.
package unnamed;

public final class MutateBlock extends SuspendLambda implements pu {
    private final lu block;

    public MutateBlock(MutatorMutex mutex, lu block, gj completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return block.h(this);
    }
}
