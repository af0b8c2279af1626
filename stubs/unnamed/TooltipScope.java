// Stand-in for Compose's PopupPositionProvider (the popup here shows below its anchor).
package unnamed;

public interface TooltipScope {
}
