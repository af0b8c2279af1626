package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A card's click: hands its game to the launch callback. */
public final class CardClick implements Function0 {
    private final Function1 onLaunch;
    private final GameEntry game;

    public CardClick(Function1 onLaunch, GameEntry game) {
        this.onLaunch = onLaunch;
        this.game = game;
    }

    @Override
    public Object invoke() {
        return onLaunch.invoke(game);
    }
}
