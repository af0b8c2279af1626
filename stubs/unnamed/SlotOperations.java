// Stand-in for the Compose runtime's operation holder: the DeactivateCurrentGroup operation.
package unnamed;

public final class SlotOperations {
    public static final Object DEACTIVATE_CURRENT_GROUP = new SlotOperations();

    private SlotOperations() {
    }
}
