// Stand-in for Compose's ComposableLambdaImpl: a composable block called with (composer, changed) or with
// (receiver, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextConfig implements Function2, Function3 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public TextConfig(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((Function3) block).invoke(receiver, composer, changed);
    }
}
