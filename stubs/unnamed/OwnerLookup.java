// Stand-in for Compose's requireOwner of a LayoutNode.
package unnamed;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Owner requireOwner(NodeLayoutDelegate layoutNode) {
        if (layoutNode.owner == null) {
            NodeErrors.throwIllegalState("LayoutNode should be attached to an owner");
        }
        return layoutNode.owner;
    }
}
