// Stand-in for Compose's SemanticsNode "is enabled" check.
package unnamed;

public final class CommonChecks {
    private CommonChecks() {
    }

    public static boolean isEnabled(SemanticsNode node) {
        return !node.config.props.containsKey(SemanticsActions.Disabled);
    }
}
