// Stand-in for Compose's RecomposeScopeImpl: the block that recomposes a restart group.
package unnamed;

public class ScopeRecord {
    public ContentLambda block;
}
