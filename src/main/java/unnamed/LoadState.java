package unnamed;

/** The load state of a game page. */
public enum LoadState {
    LOADING,
    LOADED,
    FAILED
}
