// Stand-in for a shrunk entry whose f is its key (TaggedFunction2 kind 0).
package unnamed;

public final class KeyedEntry {
    public final Object f;

    public KeyedEntry(Object key) {
        f = key;
    }
}
