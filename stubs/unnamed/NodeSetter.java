// Stand-in for Compose's node update block (ComposeUiNode.set*): writes one value into a node.
package unnamed;

public interface NodeSetter {
    void invoke(NodeLayoutDelegate node, Object value);
}
