// Stand-in for an R8-merged lambda class: kind 0 is Arrangement.spacedBy's Top alignment, (size, direction) -> 0.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Checks implements Function2 {
    private final byte kind;

    public Checks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
