// Stand-in for androidx.webkit's WebViewAssetLoader.PathMatcher: a is its path handler.
package unnamed;

public final class a51 {
    public final k31 a;

    public a51(k31 a) {
        this.a = a;
    }
}
