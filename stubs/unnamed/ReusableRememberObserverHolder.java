// Stand-in for the Compose runtime's ReusableRememberObserverHolder: kept while its group is
// deactivated.
package unnamed;

public final class ReusableRememberObserverHolder extends RememberObserverHolder {
    public ReusableRememberObserverHolder(RememberObserver observer) {
        super(observer);
    }
}
