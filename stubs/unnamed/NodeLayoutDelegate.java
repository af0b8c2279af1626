// Stand-in for Compose's LayoutNode: measure policy, modifier and children of one node, and the view it became.
package unnamed;

import android.view.View;
import java.util.List;

public class NodeLayoutDelegate {
    public static final NodeFactory factory = NodeLayoutDelegate::new;

    public Object measurePolicy;
    public Modifier2 modifier = ModifierCompanion.INSTANCE;
    public LocalMap locals;
    public int keyHash;
    public boolean isPlaced;
    public boolean isAttached;
    public Owner owner;
    public NodeLayoutDelegate parent;
    public NodeStack zSortedChildren = new NodeStack(new Object[0]);
    public final NodeChain nodes = new NodeChain();
    public final NodeCoordinator coordinator = new NodeCoordinator(this);
    View view;
    Class<?> viewKind;

    void setChildren(NodeLayoutDelegate parent, List<NodeLayoutDelegate> children) {
        this.parent = parent;
        zSortedChildren = new NodeStack(children.toArray());
        zSortedChildren.size = children.size();
    }

    public void invalidateMeasurements() {
        if (view != null) {
            view.requestLayout();
        }
    }

    void release() {
        if (view != null && measurePolicy instanceof MeasurePolicy) {
            ((MeasurePolicy) measurePolicy).release(view);
        }
        isPlaced = isAttached = coordinator.isAttached = false;
        owner = null;
    }

    // The node's semantics changed; the stand-in's semantics live on the view, which is drawn again.
    public void invalidateSemantics() {
        if (view != null) {
            view.invalidate();
        }
    }
}

// Stand-in for Compose's NodeChain: the head of a node's modifier-node chain.
final class NodeChain {
    public ModifierNode head;
}
