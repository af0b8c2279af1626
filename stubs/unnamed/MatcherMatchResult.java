// Stand-in for Kotlin's regex match result (an internal class): matcher and input of the match, and its group values.
package unnamed;

import java.util.regex.Matcher;

public final class MatcherMatchResult {
    public final Matcher matcher;
    public final Object input;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public MatcherGroupValues getGroupValues() {
        return new MatcherGroupValues(matcher);
    }
}
