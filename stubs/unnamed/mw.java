// Stand-in for Compose's GraphicsLayer under its shrunk name: the parent layer a draw block draws into.
package unnamed;

public final class mw {
}
