// Stand-in for Kotlin's Function2: e is its invoke.
package unnamed;

public interface pu extends ContentLambda {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
