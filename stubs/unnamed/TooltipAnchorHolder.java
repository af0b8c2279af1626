// Stand-in for a CoroutineScope tied to the composition: launch runs its block at once while the scope is active.
package unnamed;

import kotlin.jvm.functions.Function0;

public class TooltipAnchorHolder implements RememberObserver {
    public boolean active = true;

    public void launch(Function0 block) {
        if (active) {
            block.invoke();
        }
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        active = false;
    }
}
