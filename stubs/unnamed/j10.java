// Stand-in for Kotlin's Intrinsics holder: f is areEqual.
package unnamed;

import java.util.Objects;

public final class j10 {
    private j10() {
    }

    public static boolean f(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
