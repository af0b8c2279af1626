// Stand-in for Compose's ContentInViewNode (vertical): the scroll that brings requested or focused bounds into the
// viewport. viewportSize packs the width (high 32 bits) and height (low) in px; -1 until placed.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollIntoViewNode {
    public long viewportSize = -1L;
    public final RequestQueue requests = new RequestQueue();
    public boolean trackingFocus;
    public Function0 focusedBounds = () -> null;

    public long containerSize() {
        return viewportSize;
    }

    /** The offset (x 0, y the distance) that scrolls the bounds into a container of this size. */
    public long targetOffset(Bounds bounds, long containerSize, long unused) {
        return Float.floatToRawIntBits(distance(bounds, (int) containerSize)) & 0xffffffffL;
    }

    /** 0 when the bounds fit; else to their top when they start above or are too tall, else to their bottom. */
    static float distance(Bounds bounds, float size) {
        if (bounds.top >= 0f && bounds.bottom <= size) {
            return 0f;
        }
        return bounds.top < 0f || bounds.bottom - bounds.top > size ? bounds.top : bounds.bottom - size;
    }

    public static boolean isInView(ScrollIntoViewNode node, Bounds bounds, long offset, long size, int defaults) {
        return distance(bounds, (int) node.containerSize()) == 0f;
    }

    /** What is left to scroll: to the newest request still queued, else to the focused bounds while tracking. */
    public float computeScroll(ScrollSession session, long unused) {
        NodeStack queue = requests.vector;
        Bounds target = queue.size > 0 ? (Bounds) ((BringRequest) queue.content[queue.size - 1]).boundsProvider.invoke()
                : trackingFocus ? (Bounds) focusedBounds.invoke() : null;
        return target == null ? 0f : distance(target, (int) containerSize());
    }
}

// Stand-in for Compose's BringIntoViewSpec: how a scroll is animated (the stand-in scrolls at once).
interface ScrollSession {
}

// Stand-in for Compose's BringIntoViewRequestPriorityQueue.
final class RequestQueue {
    final NodeStack vector = new NodeStack(new Object[0]);
}

// Stand-in for Compose's ContentInViewNode.Request: the bounds to show and the caller waiting for them.
final class BringRequest {
    final Function0 boundsProvider;
    final Waiter continuation;

    BringRequest(Function0 boundsProvider, Waiter continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    interface Waiter {
        void resume(Object value);
    }
}

// Stand-in for Compose's UpdatableAnimationState: the scroll still to run.
final class ResultRef {
    float value;
}
