/*
 * Replays a single-block composable with its stored block and flags, choosing the composable by
 * kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of a composable taking one block: kind 2 appHeader, kind 1 aboutScreen. */
public final class ContentUpdater implements Function2 {
    private final Function0 content;
    private final int changed;
    private final byte kind;

    public ContentUpdater(Function0 content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 2 picks appHeader; every other kind, not just 1, falls through to aboutScreen,
        // with bit 1 added to the flags.
        if (kind == 2) {
            ComposeScreens.appHeader(content, (Composer) composer, changed | 1);
        } else {
            ComposeScreens.aboutScreen(content, (Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
