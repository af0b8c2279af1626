// Stand-in for Compose's currentCompositeKeyHash and Kotlin's coroutineScope (runs its block at once).
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static Object runInScope(SuspendBlock block) {
        return block.invoke();
    }
}
