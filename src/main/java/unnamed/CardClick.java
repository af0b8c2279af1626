package unnamed;

/** A card's click: hands its game to the launch callback. */
public final class CardClick implements ValueProvider {
    private final Callback onLaunch;
    private final GameEntry game;

    public CardClick(Callback onLaunch, GameEntry game) {
        this.onLaunch = onLaunch;
        this.game = game;
    }

    @Override
    public Object invoke() {
        return onLaunch.invoke(game);
    }
}
