package unnamed;

import kotlin.jvm.functions.Function1;

/** The game page failed (main-frame error, HTTP error, renderer gone): its LoadState becomes FAILED. */
public final class PageErrorAction {
    public final Function1 setLoadState;

    public PageErrorAction(Function1 setLoadState) {
        this.setLoadState = setLoadState;
    }

    public void a() {
        setLoadState.invoke(LoadState.FAILED);
    }
}
