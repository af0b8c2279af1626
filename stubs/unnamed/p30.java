// Stand-in for Compose's requireOwner of a LayoutNode under its shrunk name.
package unnamed;

public final class p30 {
    private p30() {
    }

    public static Owner a(NodeLayoutDelegate layoutNode) {
        if (layoutNode.owner == null) {
            NodeErrors.throwIllegalState("LayoutNode should be attached to an owner");
        }
        return layoutNode.owner;
    }
}
