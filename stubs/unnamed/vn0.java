// Stand-in for Kotlin's Result.exceptionOrNull: a gives a failed result's exception (un0), else null.
package unnamed;

public final class vn0 {
    private vn0() {
    }

    public static Throwable a(Object result) {
        return result instanceof un0 ? ((un0) result).a : null;
    }
}
