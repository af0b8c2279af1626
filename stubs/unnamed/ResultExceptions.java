// Stand-in for Kotlin's Result.exceptionOrNull: gives a failed result's exception (ResultFailure), else null.
package unnamed;

public final class ResultExceptions {
    private ResultExceptions() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
