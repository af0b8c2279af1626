// Stand-in for Kotlin's Charsets: a is UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class de {
    public static final Charset a = StandardCharsets.UTF_8;

    private de() {
    }
}
