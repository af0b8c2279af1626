// Stand-in for Compose's box measure policy: a FrameLayout whose children take the alignment as gravity.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BoxPolicy implements MeasurePolicy {
    final LayoutKind alignment;
    /**
     * Stored but never read; Compose's Box passes its minimum constraints to children when this is
     * true.
     */
    final boolean propagateMinConstraints;

    public BoxPolicy(LayoutKind alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public View createView(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public ViewGroup container(View view) {
        return (ViewGroup) view;
    }

    @Override
    public ViewGroup.LayoutParams layoutParams(ViewProps child, int index) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) MeasurePolicy.super.layoutParams(child, index);
        params.gravity = child.gravity >= 0 ? child.gravity : alignment.gravity;
        return params;
    }
}
