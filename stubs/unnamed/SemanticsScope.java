// Stand-in for Compose's SemanticsPropertyReceiver: what a semantics block sets.
package unnamed;

public class SemanticsScope {
    public String contentDescription;
    public String paneTitle;
    public String onLongClickLabel;
    public CoroutineBody onLongClick;
}
