// Stand-in for Compose's Modifier.Node: one link of a node chain with its kind bits and coordinator.
package unnamed;

public abstract class ModifierNode implements DelegatableNode {
    public ModifierNode node = this;
    public NodeCoordinator coordinator;
    public boolean isAttached;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
}
