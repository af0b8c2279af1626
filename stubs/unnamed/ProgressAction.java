// Stand-in for androidx.core's AccessibilityActionCompat: an action id and label.
package unnamed;

public class ProgressAction {
    public final int id;
    public final CharSequence label;

    public ProgressAction(Object action, int id, CharSequence label, Object command) {
        this.id = id;
        this.label = label;
    }
}
