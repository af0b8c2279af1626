// Stand-in for Compose's Popup composable.
package unnamed;

public final class Popups {
    private Popups() {
    }

    public static void popup(TooltipScope positionProvider, ValueProvider onDismiss, PopupProperties properties,
            TextConfig content, Composer composer, int changed) {
        composer.startNode(new PopupPolicy(onDismiss, properties), ModifierCompanion.INSTANCE);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
