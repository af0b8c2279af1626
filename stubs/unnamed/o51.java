// Stand-in for androidx.webkit's glue holder: a is the compat converter (never used, the platform error is at hand).
package unnamed;

public final class o51 {
    public static final k31 a = new k31(null);

    private o51() {
    }
}
