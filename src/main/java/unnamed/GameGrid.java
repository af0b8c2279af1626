package unnamed;

import android.view.Gravity;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The home screen's game grid, the content of contentPanel's BoxWithConstraints (its scope gives the width): one gameCard per GameEntry, in
 * rows of as many 150-wide cards as the available width (dp) holds, at least two, spaced by 12. The icon is 0.6
 * of the card's width; the card adds its 79-tall text area below it. A card's click launches its game.
 */
public final class GameGrid implements Function3 {
    private static final float SPACING = 12f;
    private final Map progressMap;
    private final Function1 onLaunch;

    public GameGrid(Map progressMap, Function1 onLaunch) {
        this.progressMap = progressMap;
        this.onLaunch = onLaunch;
    }

    @Override
    public Object invoke(Object constraints, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        if (!c.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        float width = (((BoxConstraintsScope) constraints).constraints >>> 32)
                / ((DensityValue) c.consume(CompositionLocals.LOCAL_DENSITY)).getDensity();
        int columns = Math.max(2, (int) ((width + SPACING) / (150f + SPACING)));
        float cardWidth = (width - SPACING * (columns - 1)) / columns;
        float iconHeight = cardWidth * 0.6f;
        StackArrangement rowSpacing = new StackArrangement(SPACING, Gravity.START);
        c.startNode(LayoutFactory.columnPolicy(new ColumnSpacing(SPACING, new Checks((byte) 0)), NodeKeys.start, c, 0),
                ContextUtils.paddingMasked(ModifierCompanion.INSTANCE, 8f, 16f, 0));
        GameEntry[] games = GameEntry.values();
        for (int first = 0; first < games.length; first += columns) {
            c.startNode(BoxLayouts.rowPolicy(rowSpacing, NodeKeys.centerVertically, c, 0), ModifierCompanion.INSTANCE);
            for (int index = first; index < Math.min(first + columns, games.length); index++) {
                GameEntry game = games[index];
                boolean invalid = c.changed(game) | c.changedInstance(onLaunch);
                Object click = c.rememberedValue();
                if (invalid || click == ComposerState.EMPTY) {
                    click = new CardClick(onLaunch, game);
                    c.updateRememberedValue(click);
                }
                ComposeScreens.gameCard(game, cardWidth, iconHeight + 79f, iconHeight, progressMap, (Function0) click, c, 0);
            }
            c.endGroup(true);
        }
        c.endGroup(true);
        return kotlin.Unit.INSTANCE;
    }
}
