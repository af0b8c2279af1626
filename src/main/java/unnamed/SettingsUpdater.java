package unnamed;

import java.util.Map;

/** Restart block of kind 3: contentPanel with its map and launch callback. */
public final class SettingsUpdater implements pu {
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
    public Object e(Object composer, Object ignored) {
        ComposeScreens.contentPanel((Map) map, (Callback) callback, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
