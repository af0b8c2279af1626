// Stand-in for a merged Kotlin lambda of unknown use, kept by kind only.
package unnamed;

public final class IndexedCallable {
    public final int kind;

    public IndexedCallable(int kind) {
        this.kind = kind;
    }
}
