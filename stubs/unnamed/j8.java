// Stand-in for Kotlin's regex match result: a is the Matcher, b the input, r the group values (v70).
package unnamed;

import java.util.regex.Matcher;

public final class j8 {
    public final Object a;
    public final Object b;

    public j8(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.b = input;
    }

    public Object r() {
        return new v70((Matcher) a);
    }
}
