// Stand-in for Kotlin's Result.Failure: a failed result holding its exception.
package unnamed;

public final class un0 {
    public final Throwable a;

    public un0(Throwable a) {
        this.a = a;
    }
}
