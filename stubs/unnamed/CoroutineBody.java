// Stand-in for Kotlin's Function0 (a block with no argument).
package unnamed;

public interface CoroutineBody {
    Object invoke();
}
