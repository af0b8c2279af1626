// Stand-in for androidx.core's AccessibilityNodeInfoCompat: the actions added to it.
package unnamed;

import java.util.ArrayList;

public class AccessibilityNode {
    public final ArrayList<ProgressAction> actions = new ArrayList<>();

    public void addAction(ProgressAction action) {
        actions.add(action);
    }
}
