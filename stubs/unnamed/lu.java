// Stand-in for Kotlin's Function1: h is its invoke.
package unnamed;

public interface lu extends Callback {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
