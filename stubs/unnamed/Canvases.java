// Stand-in for Compose's Canvas composable.
package unnamed;

public final class Canvases {
    private Canvases() {
    }

    public static void canvas(Modifier2 modifier, Callback onDraw, Composer composer, int changed) {
        composer.startNode(new CanvasPolicy(onDraw), modifier);
        composer.endGroup(true);
    }
}
