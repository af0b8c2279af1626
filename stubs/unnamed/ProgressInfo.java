// Stand-in for Compose's AccessibilityAction: a label and its action.
package unnamed;

public class ProgressInfo {
    public final String label;

    public ProgressInfo(String label) {
        this.label = label;
    }
}
