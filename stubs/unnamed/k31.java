// Stand-in for a shrunk androidx.webkit holder with one slot: the compat converter's implementation, or an
// assets path handler's asset helper (e9).
package unnamed;

public final class k31 {
    public final Object e;

    public k31(Object e) {
        this.e = e;
    }
}
