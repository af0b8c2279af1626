// Stand-in for Compose's MutatorMutex; coroutines run synchronously here, so nothing contends for it.
package unnamed;

public final class MutatorMutex {
}
