// Stand-in for androidx.webkit's glue holder: the compat converter (never used, the platform error is at hand).
package unnamed;

public final class WebkitGlue {
    public static final ImplementationHolder compatConverter = new ImplementationHolder(null);

    private WebkitGlue() {
    }
}
