// Stand-in for Compose's CompositionLocal: a key whose value the host creates from its Context.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LocalKey {
    final Function1 create;

    public LocalKey(Function1 create) {
        this.create = create;
    }
}
