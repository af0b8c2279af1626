// Stand-in for Compose's semantics keys SemanticsActions.SetProgress and SemanticsProperties.Disabled.
package unnamed;

public final class SemanticsActions {
    public static final Object SetProgress = "SetProgress";
    public static final Object Disabled = "Disabled";

    private SemanticsActions() {
    }
}
