// Stand-in for the Compose runtime's RememberObserverHolder under its shrunk name: a remembered observer in a slot.
package unnamed;

public class wv {
    public final RememberObserver observer;

    public wv(RememberObserver observer) {
        this.observer = observer;
    }
}
