// Stand-in for Kotlin's Function3.
package unnamed;

public interface ThreeArgLambda {
    Object invoke(Object first, Object second, Object third);
}
