// Stand-in for Compose's FocusTargetNode: a focus state and bounds relative to a root.
package unnamed;

import android.view.View;

public class FocusTargetNode extends ModifierNode {
    // Stand-in for Compose's FocusStateImpl, in its order.
    public enum State {
        Active, ActiveParent, Captured, Inactive
    }

    public State focusState = State.Inactive;

    public FocusRect boundsIn(NodeCoordinator root) {
        View view = coordinator.layoutNode != null ? coordinator.layoutNode.view : null;
        View rootView = root.layoutNode != null ? root.layoutNode.view : null;
        if (view == null || rootView == null) {
            return FocusRect.ZERO;
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        rootView.getLocationInWindow(origin);
        float left = at[0] - origin[0];
        float top = at[1] - origin[1];
        return new FocusRect(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
