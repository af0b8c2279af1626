// Stand-in for Compose's Canvas composable.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Emits one childless node carrying onDraw.
 */
public final class Canvases {
    private Canvases() {
    }

    public static void canvas(Modifier2 modifier, Function1 onDraw, Composer composer, int changed) {
        composer.startNode(new CanvasPolicy(onDraw), modifier);
        composer.endGroup(true);
    }
}
