package unnamed;

/** The game page failed (main-frame error, HTTP error, renderer gone): its LoadState becomes FAILED. */
public final class PageErrorAction {
    public final lu setLoadState;

    public PageErrorAction(lu setLoadState) {
        this.setLoadState = setLoadState;
    }

    public void a() {
        setLoadState.h(LoadState.FAILED);
    }
}
