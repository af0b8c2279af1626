// Stand-in for Kotlin's ResultKt.throwOnFailure, for ResultFailure.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            Throwable failure = ((ResultFailure) result).exception;
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            // Wraps checked exceptions; Kotlin's throwOnFailure throws them unwrapped.
            throw new RuntimeException(failure);
        }
    }
}
