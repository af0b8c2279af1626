// Stand-in for androidx.webkit's WebViewAssetLoader.PathMatcher: a is its path handler.
package unnamed;

public final class PathMatcher {
    public final ImplementationHolder a;

    public PathMatcher(ImplementationHolder a) {
        this.a = a;
    }
}
