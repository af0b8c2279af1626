// Stand-in for kotlinx.coroutines' DispatchedContinuation: a continuation whose toString names itself.
package unnamed;

public interface NamedElement extends Element {
}
