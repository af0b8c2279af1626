// Stand-in for Kotlin's ExceptionsKt: i is addSuppressed.
package unnamed;

import kotlin.ExceptionsKt;

public final class hk {
    private hk() {
    }

    public static void i(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
