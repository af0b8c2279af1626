// Stand-in for Kotlin's ResultKt: w is throwOnFailure.
package unnamed;

public final class ra0 {
    private ra0() {
    }

    public static void w(Object result) {
        if (result instanceof un0) {
            Throwable failure = ((un0) result).a;
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            throw new RuntimeException(failure);
        }
    }
}
