// Stand-in for Compose's node factory (the () -> LayoutNode passed to createNode).
package unnamed;

public interface NodeFactory {
    NodeLayoutDelegate create();
}
