/*
 * A suspend lambda whose body yields the Choreographer of the thread it runs on. invoke builds a
 * fresh instance through m and runs its body with Unit.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ChoreographerLambda extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((ChoreographerLambda) m((Continuation) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation completion, Object value) {
        // The receiver and value are ignored; each call gets a new lambda with arity 2 bound to
        // the completion.
        return new ChoreographerLambda(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return Choreographer.getInstance();
    }

    public ChoreographerLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
