// Stand-in for Compose's LayoutModifierNode (a node kind that a delegate chain is searched for).
package unnamed;

public interface DelegatingNode extends DelegatableNode {
}
