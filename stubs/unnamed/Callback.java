// Stand-in for Kotlin's Function1.
package unnamed;

public interface Callback {
    Object invoke(Object value);
}
