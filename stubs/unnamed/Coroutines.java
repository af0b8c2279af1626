// Stand-in for kotlinx.coroutines' launch: the block runs at once in the scope while the scope is active.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Coroutines {
    private Coroutines() {
    }

    public static Object launch(TooltipAnchorHolder scope, Object context, Function2 block, int defaults) {
        scope.launch(() -> block.invoke(scope, null));
        return null;
    }
}
