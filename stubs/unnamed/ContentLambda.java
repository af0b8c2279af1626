// Stand-in for Kotlin's Function2.
package unnamed;

public interface ContentLambda {
    Object invoke(Object first, Object second);
}
