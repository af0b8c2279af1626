// Stand-in for Kotlin's Intrinsics.areEqual and Compose's SemanticsNode "is enabled" check.
package unnamed;

import java.util.Objects;

public final class CommonChecks {
    private CommonChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEnabled(SemanticsNode node) {
        return !node.config.props.containsKey(SemanticsActions.Disabled);
    }
}
