// Stand-in for Compose's PopupProperties.
package unnamed;

public class PopupProperties {
    public final boolean focusable;
    public final SecurePolicy securePolicy;

    /**
     * Compose's constructor also takes dismissal and clipping options, each with a default.
     */
    public PopupProperties(boolean focusable, SecurePolicy securePolicy) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
    }
}
