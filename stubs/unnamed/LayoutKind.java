// Stand-in for Compose's Alignment (two axes), as an Android gravity.
package unnamed;

public class LayoutKind {
    public final int gravity;

    public LayoutKind(int gravity) {
        this.gravity = gravity;
    }
}
