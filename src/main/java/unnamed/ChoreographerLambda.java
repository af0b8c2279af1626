package unnamed;

import android.view.Choreographer;
import kotlin.Unit;

/**
 * Ignores its receiver and returns Choreographer.getInstance(), which belongs to the calling
 * thread's Looper and throws on threads without one.
 */
public final class ChoreographerLambda extends SuspendLambda implements pu {
    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((ChoreographerLambda) m((gj) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final gj m(gj completion, Object value) {
        return new ChoreographerLambda(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return Choreographer.getInstance();
    }

    public ChoreographerLambda(int arity, gj completion) {
        super(arity, completion);
    }
}
