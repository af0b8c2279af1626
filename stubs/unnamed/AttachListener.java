// Stand-in for the detach listener of Compose's DisposeOnDetachedFromWindowOrReleasedFromPool: a host view leaving
// its window disposes its composition.
package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        ((HostView) view).disposeComposition();
    }
}
