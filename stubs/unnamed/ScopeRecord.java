// Stand-in for Compose's RecomposeScopeImpl: the block that recomposes a restart group.
package unnamed;

public class ScopeRecord {
    public ContentLambda block;

    // Release under its shrunk name; a released scope no longer recomposes.
    public void c() {
        block = null;
    }
}
