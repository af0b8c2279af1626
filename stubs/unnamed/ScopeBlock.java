// Stand-in for the Kotlin lambda that a coroutineScope body hands its value to.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScopeBlock extends Function1 {
}
