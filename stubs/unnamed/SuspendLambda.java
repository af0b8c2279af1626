// Stand-in for Kotlin's SuspendLambda: m creates the lambda for a receiver, invokeSuspend runs its body at once.
package unnamed;

public abstract class SuspendLambda implements gj {
    public final int arity;
    public final gj completion;

    public SuspendLambda(int arity, gj completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public gj m(gj completion, Object value) {
        throw new UnsupportedOperationException("create is not overridden");
    }

    public abstract Object invokeSuspend(Object result);
}
