// Stand-in for the Compose runtime's RememberObserverHolder: a remembered observer in a slot.
package unnamed;

public class RememberObserverHolder {
    public final RememberObserver observer;

    public RememberObserverHolder(RememberObserver observer) {
        this.observer = observer;
    }
}
