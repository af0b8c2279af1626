// Stand-in for Compose's GraphicsLayer: the parent layer a draw block draws into.
package unnamed;

public final class GraphicsLayer {
}
