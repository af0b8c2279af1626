/*
 * Holds contentPanel's arguments untyped and replays the call when invoked with a composer, adding
 * bit 1 to the stored flags.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of kind 3: contentPanel with its map and launch callback. */
public final class SettingsUpdater implements Function2 {
    private final byte kind;
    private final int changed;
    private final Object map;
    private final Object callback;

    public SettingsUpdater(byte kind, int changed, Object map, Object callback) {
        this.kind = kind;
        this.changed = changed;
        this.map = map;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The casts happen here, so a map or callback of the wrong type fails with
        // ClassCastException at recomposition, not at construction.
        ComposeScreens.contentPanel((Map) map, (Function1) callback, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
