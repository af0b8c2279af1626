// Stand-in for a merged Kotlin two-argument lambda. Kind 20 is CoroutineContext.plus's fold step: the element
// replaces any of its key and goes last. Kinds 14 (an empty composable body) and 27 do nothing here.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedLambda implements Function2 {
    private final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind != 20) {
            return Unit.INSTANCE;
        }
        ContextElement element = (ContextElement) second;
        ContextChain rest = ((ContextChain) first).minusKey(element.key);
        return rest == EmptyContext.INSTANCE ? element : new CombinedContext(rest, element);
    }
}
