// Stand-in for Compose's onGloballyPositioned and findRootCoordinates.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier2 withCallback(Modifier2 modifier, Function1 callback) {
        return modifier.then(new OnPlacedElement(callback));
    }

    public static NodeCoordinator findRootCoordinates(NodeCoordinator coordinator) {
        NodeLayoutDelegate node = coordinator.layoutNode;
        if (node == null) {
            return coordinator;
        }
        while (node.parent != null) {
            node = node.parent;
        }
        return node.coordinator;
    }
}
