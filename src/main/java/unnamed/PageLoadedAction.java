package unnamed;

import kotlin.jvm.functions.Function1;

/** The game page finished loading: its LoadState becomes LOADED. */
public final class PageLoadedAction {
    public final Function1 setLoadState;

    public PageLoadedAction(Function1 setLoadState) {
        this.setLoadState = setLoadState;
    }

    public void a() {
        setLoadState.invoke(LoadState.LOADED);
    }
}
