package unnamed;

/** The game page finished loading: its LoadState becomes LOADED. */
public final class PageLoadedAction {
    public final lu setLoadState;

    public PageLoadedAction(lu setLoadState) {
        this.setLoadState = setLoadState;
    }

    public void a() {
        setLoadState.h(LoadState.LOADED);
    }
}
