// Stand-in for Kotlin's Function0 under the name the UI code gives it.
package unnamed;

public interface ValueProvider extends CoroutineBody {
}
