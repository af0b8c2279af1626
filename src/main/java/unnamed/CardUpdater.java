package unnamed;

import java.util.Map;

/** gameCard's restart block: composes the card again with the same arguments. */
public final class CardUpdater implements pu {
    private final GameEntry game;
    private final float width;
    private final float height;
    private final float iconHeight;
    private final Map progressMap;
    private final ValueProvider onClick;
    private final int changed;

    public CardUpdater(GameEntry game, float width, float height, float iconHeight, Map progressMap, ValueProvider onClick,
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
    public Object e(Object composer, Object ignored) {
        ComposeScreens.gameCard(game, width, height, iconHeight, progressMap, onClick, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
