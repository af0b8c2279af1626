// Stand-in for Kotlin's StringsKt under its shrunk name: s is contains, u and v are indexOf with defaults.
package unnamed;

import kotlin.text.StringsKt;

public final class jw0 {
    private jw0() {
    }

    public static boolean s(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(text, string, startIndex = 0, ignoreCase); mask 2 defaults the start index. */
    public static int u(int mask, CharSequence text, String string, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, 0, ignoreCase);
    }

    /** indexOf(text, char, startIndex, ignoreCase = false); mask 4 defaults ignoreCase. */
    public static int v(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
