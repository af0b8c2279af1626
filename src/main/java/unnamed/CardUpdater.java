/*
 * Stores every argument of one gameCard call so that, when invoked with a composer, it repeats
 * that call with the same game, sizes, progress map and click action.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** gameCard's restart block: composes the card again with the same arguments. */
public final class CardUpdater implements Function2 {
    private final GameEntry game;
    private final float width;
    private final float height;
    private final float iconHeight;
    private final Map progressMap;
    private final Function0 onClick;
    private final int changed;

    public CardUpdater(GameEntry game, float width, float height, float iconHeight, Map progressMap, Function0 onClick,
            int changed) {
        this.game = game;
        this.width = width;
        this.height = height;
        this.iconHeight = iconHeight;
        this.progressMap = progressMap;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags go back with bit 1 set, the same low bit the composables here pass
        // first to shouldExecute; the second argument is ignored.
        ComposeScreens.gameCard(game, width, height, iconHeight, progressMap, onClick, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
