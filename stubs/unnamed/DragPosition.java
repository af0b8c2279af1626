// Stand-in for Compose's DragAndDropEvent: wraps the platform DragEvent.
package unnamed;

public class DragPosition {
    public final Object dragEvent;

    public DragPosition(Object dragEvent) {
        this.dragEvent = dragEvent;
    }
}
