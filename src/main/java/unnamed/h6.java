package unnamed;

import android.view.Choreographer;
import kotlin.Unit;

/**
 * Ignores its receiver and returns Choreographer.getInstance(), which belongs to the calling
 * thread's Looper and throws on threads without one.
 */
public final class h6 extends SuspendLambda implements pu {
    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((h6) m((gj) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final gj m(gj completion, Object value) {
        return new h6(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ra0.w(result);
        return Choreographer.getInstance();
    }

    public h6(int arity, gj completion) {
        super(arity, completion);
    }
}
