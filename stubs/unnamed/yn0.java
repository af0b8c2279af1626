// Stand-in for the Compose runtime's ReusableRememberObserverHolder under its shrunk name: kept while its group is
// deactivated.
package unnamed;

public final class yn0 extends wv {
    public yn0(RememberObserver observer) {
        super(observer);
    }
}
