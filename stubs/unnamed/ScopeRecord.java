// Stand-in for Compose's RecomposeScopeImpl: the block that recomposes a restart group.
package unnamed;

import kotlin.jvm.functions.Function2;

public class ScopeRecord {
    public Function2 block;

    // Release under its shrunk name; a released scope no longer recomposes.
    public void c() {
        block = null;
    }
}
