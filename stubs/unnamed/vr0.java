// Stand-in for a shrunk entry whose f is its key (TaggedFunction2 kind 0).
package unnamed;

public final class vr0 {
    public final Object f;

    public vr0(Object key) {
        f = key;
    }
}
