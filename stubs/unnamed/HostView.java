// Stand-in for Compose's host View (AbstractComposeView): owns a composition, runs it, and after each pass
// realizes the node tree as plain Android views. A write to a state that the pass or the realization read
// recomposes it on the main looper.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public class HostView extends FrameLayout {
    public final Composer composer;
    public final Owner owner = new Owner();
    private final MeasurePolicy rootPolicy = new BoxPolicy(NodeKeys.topStart, false);
    private Function2 content;
    private final ContinuationTask removeListeners;

    public HostView(Context context) {
        super(context);
        composer = new Composer(context);
        composer.onInvalidate = this::recompose;
        AttachListener detached = new AttachListener();
        ContainerListener released = this::disposeComposition;
        addOnAttachStateChangeListener(detached);
        ViewTags.listenerHolder(this).listeners.add(released);
        removeListeners = new ContinuationTask(this, detached, released, (byte) 9);
    }

    public void setContent(Function2 content) {
        this.content = content;
        // Composes at once, whether or not the view is attached, where ComposeView creates its
        // composition only once attached to a window.
        recompose();
    }

    /** Leaves the composition: remembered objects are told, the views removed and the disposal listeners too. */
    public void disposeComposition() {
        composer.dispose();
        removeAllViews();
        removeListeners.invoke();
    }

    void recompose() {
        composer.compose(content);
        sync(this, realize(composer.nodes, rootPolicy));
        Composer.composing = null;
        composer.runEffects();
    }

    private List<View> realize(List<NodeLayoutDelegate> nodes, MeasurePolicy parent) {
        ArrayList<View> views = new ArrayList<>();
        for (NodeLayoutDelegate node : nodes) {
            MeasurePolicy policy = (MeasurePolicy) node.measurePolicy;
            if (node.view == null || node.viewKind != policy.getClass()) {
                node.view = policy.createView(getContext());
                node.viewKind = policy.getClass();
            }
            View view = node.view;
            ViewProps props = new ViewProps(view, getResources().getDisplayMetrics().density);
            props.coordinator = node.coordinator;
            node.modifier.foldIn((unused, element) -> {
                ((Modifier2) element).realize(props);
                return null;
            }, null);
            props.apply();
            policy.update(view, props);
            ViewGroup container = policy.container(view);
            if (container != null) {
                ArrayList<NodeLayoutDelegate> children = new ArrayList<>();
                for (int index = 0; index < node.zSortedChildren.size; index++) {
                    children.add((NodeLayoutDelegate) node.zSortedChildren.content[index]);
                }
                sync(container, realize(children, policy));
            }
            view.setLayoutParams(parent.layoutParams(props, views.size()));
            node.isPlaced = node.isAttached = node.coordinator.isAttached = true;
            node.owner = owner;
            views.add(view);
        }
        return views;
    }

    /** Makes the group's children exactly these views, in order, moving only what differs. */
    private static void sync(ViewGroup group, List<View> views) {
        for (int index = 0; index < views.size(); index++) {
            View view = views.get(index);
            if (group.getChildAt(index) == view) {
                continue;
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            group.addView(view, index);
        }
        while (group.getChildCount() > views.size()) {
            group.removeViewAt(views.size());
        }
    }
}
