// Stand-in for a state that can be pending, such as a shown sheet, and that a launched block settles
// (ContinuationTask kind 1 launches SuspendBlock kind 2 on it).
package unnamed;

public interface ToggleState {
    boolean isPending();

    void hide();
}
