// Stand-in for the Kotlin lambda that a coroutineScope body hands its value to.
package unnamed;

public interface ScopeBlock extends Callback {
}
