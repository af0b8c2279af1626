// Stand-in for Compose's NodeCoordinator: a layout node's coordinates, tail node and wrapped coordinator.
package unnamed;

public class NodeCoordinator {
    public NodeLayoutDelegate layoutNode;
    public ModifierNode tail;
    public NodeCoordinator wrapped;
    public boolean isAttached;

    public NodeCoordinator(NodeLayoutDelegate layoutNode) {
        this.layoutNode = layoutNode;
    }
}
