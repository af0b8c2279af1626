// Stand-in for kotlinx.coroutines' DispatchedContinuation: a continuation whose toString names itself.
package unnamed;

import kotlin.coroutines.Continuation;

public interface NamedElement extends Continuation {
}
