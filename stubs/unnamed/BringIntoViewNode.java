// Stand-in for Compose's BringIntoViewResponderNode: maps a child's requested bounds into its own coordinates and
// hands them to the responder.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class BringIntoViewNode {
    public final ScrollIntoViewNode responder;

    public BringIntoViewNode(ScrollIntoViewNode responder) {
        this.responder = responder;
    }

    /** The child's bounds moved by the child's position in this node's view; null when the child gives none. */
    public static Bounds localBounds(BringIntoViewNode node, NodeCoordinator child, Function0 bounds) {
        Bounds rect = (Bounds) bounds.invoke();
        View view = child.layoutNode.view;
        if (rect == null || view == null) {
            return rect;
        }
        return rect.translate((long) Float.floatToRawIntBits(view.getLeft()) << 32
                | Float.floatToRawIntBits(view.getTop()) & 0xffffffffL);
    }
}
