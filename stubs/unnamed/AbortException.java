// Stand-in for kotlinx.coroutines' AbortFlowException: ends a block early, not an error.
package unnamed;

import java.util.concurrent.CancellationException;

public class AbortException extends CancellationException {
}
