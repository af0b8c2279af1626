// Stand-in for Kotlin's Continuation; coroutines run synchronously here, so it carries nothing.
package unnamed;

public interface gj {
}
