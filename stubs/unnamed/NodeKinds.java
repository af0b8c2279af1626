// Stand-in for Compose's NodeKind helpers.
package unnamed;

public final class NodeKinds {
    private NodeKinds() {
    }

    public static boolean includeSelfInTraversal(int kind) {
        return (kind & 128) != 0;
    }
}
