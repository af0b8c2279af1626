// Stand-in for Kotlin's regex group values: group i of a match, "" for a group that took no part.
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class MatcherGroupValues extends AbstractList<String> {
    private final Matcher matcher;

    public MatcherGroupValues(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
