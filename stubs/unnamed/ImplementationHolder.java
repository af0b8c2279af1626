// Stand-in for a shrunk androidx.webkit holder with one slot: the compat converter's implementation, or an
// assets path handler's asset helper (AssetHelper).
package unnamed;

public final class ImplementationHolder {
    public final Object e;

    public ImplementationHolder(Object e) {
        this.e = e;
    }
}
