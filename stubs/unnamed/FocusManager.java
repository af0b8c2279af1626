// Stand-in for Compose's FocusOwnerImpl: the active focus target.
package unnamed;

public class FocusManager {
    public FocusTargetNode activeFocusTargetNode;
}
