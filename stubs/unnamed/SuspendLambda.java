// Stand-in for Kotlin's SuspendLambda: m creates the lambda for a receiver, invokeSuspend runs its body at once.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SuspendLambda implements Continuation {
    public final int arity;
    public final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public Continuation m(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create is not overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** Nothing suspends here, so nothing is resumed. */
    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException("nothing suspends here");
    }
}
