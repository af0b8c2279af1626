// Stand-in for Compose's SemanticsPropertyReceiver: what a semantics block sets.
package unnamed;

import kotlin.jvm.functions.Function0;

public class SemanticsScope {
    public String contentDescription;
    public String paneTitle;
    public String onLongClickLabel;
    public Function0 onLongClick;
}
