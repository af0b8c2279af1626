// Stand-in for Compose's Popup composable.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Popups {
    private Popups() {
    }

    public static void popup(TooltipScope positionProvider, Function0 onDismiss, PopupProperties properties,
            TextConfig content, Composer composer, int changed) {
        // Ignores positionProvider, which places Compose's popup window.
        composer.startNode(new PopupPolicy(onDismiss, properties), ModifierCompanion.INSTANCE);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
