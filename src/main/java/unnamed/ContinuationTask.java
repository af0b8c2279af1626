/*
 * Packs several small actions into one Function0 whose kind byte picks the branch. Each branch
 * casts first, second and third to the types it expects, so they must match the kind. The branches
 * release and decrement a tagged counter, resume bring-into-view requests, compose a change list
 * under substituted providers, get or create a scope entry, confirm and launch a sheet expansion,
 * refresh a layer's cached shape and bounds, rebuild a group list, and detach view listeners. Any
 * throwable from a branch is rethrown unchanged.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Shared body for several small actions; {@link #kind} selects which one runs
 * and the three captured values are interpreted accordingly.
 */
public final class ContinuationTask implements Function0 {
    /**
     * Chooses the branch of invoke. Values 0 to 8 have their own cases, and every other value
     * falls through to the listener removal.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind 4 task. The state argument is not stored.
     */
    public ContinuationTask(Composer composer, ChangeList changeList, ProviderMap providers, MovableState state) {
        kind = 4;
        this.first = composer;
        this.second = changeList;
        this.third = providers;
    }

    @Override
    public final Object invoke() {
        try {
            // The captured fields are copied to locals so each branch can cast them. index starts
            // at 1 because kind 8 uses it to skip the head entry.
            byte kind = this.kind;
            int changed = 0;
            int index = 1;
            Unit unit = Unit.INSTANCE;
            Bounds result = null;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        Releasable releasable = (Releasable) first;
                        CounterHolder holder = (CounterHolder) second;
                        TaggedEntry entry = (TaggedEntry) third;
                        // The releasable is released before the counter is touched.
                        releasable.release();
                        AtomicInteger counter = (StateCounter) holder.counter;
                        int tag = entry.tag;
                        int current;
                        // Decrement only while the tag stored in bits 27..30 still matches.
                        do {
                            current = counter.get();
                        } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                        return unit;
                    }
                case 1:
                    {
                        ToggleState toggle = (ToggleState) first;
                        TooltipAnchorHolder scope = (TooltipAnchorHolder) second;
                        MutableState flag = (MutableState) third;
                        // The flag is cleared only when a launch was made, so a toggle that is not
                        // pending leaves the flag set.
                        if (toggle.isPending()) {
                            Coroutines.launch(scope, null, new SuspendBlock(toggle, null, (byte) 2), 3);
                            flag.setValue(Boolean.FALSE);
                        }
                        return unit;
                    }
                case 2:
                    {
                        BringIntoViewNode node = (BringIntoViewNode) first;
                        // Returns null when no local bounds exist. Otherwise the bounds are moved
                        // by the responder's target offset.
                        Bounds bounds = BringIntoViewNode.localBounds(node, (NodeCoordinator) second, (Function0) third);
                        if (bounds != null) {
                            ScrollIntoViewNode responder = node.responder;
                            // A viewport size equal to the packed -1 means the responder has not
                            // been placed yet, so any use before placement fails here.
                            if (PackedSizes.same(responder.viewportSize, -1L)) {
                                NodeErrors.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                            }
                            // The XOR flips the sign bit of each packed 32-bit float, negating
                            // both offset components before the translation.
                            result = bounds.translate(responder.targetOffset(bounds, responder.containerSize(), 0L) ^ 0x8000000080000000L);
                        }
                        return result;
                    }
                case 3:
                    {
                        ScrollIntoViewNode node = (ScrollIntoViewNode) first;
                        ResultRef ref = (ResultRef) second;
                        ScrollSession session = (ScrollSession) third;
                        RequestQueue queue = node.requests;
                        // Requests are taken from the end of the vector. Each one whose bounds are
                        // null or already in view is removed and its continuation is resumed. The
                        // loop stops at the first request that is still out of view, or when the
                        // vector is empty.
                        while (true) {
                            NodeStack pending = (NodeStack) queue.vector;
                            int size = pending.size;
                            if (size == 0) {
                                break;
                            }
                            if (size == 0) {
                                throw new NoSuchElementException("MutableVector is empty.");
                            }
                            size--;
                            Bounds requested = (Bounds) ((BringRequest) pending.content[size]).boundsProvider.invoke();
                            if (requested == null ? false : !ScrollIntoViewNode.isInView(node, requested, 0L, 0L, 3)) {
                                break;
                            }
                            NodeStack current = (NodeStack) queue.vector;
                            ((BringRequest) current.removeAt(current.size - 1)).continuation.resume(unit);
                        }
                        // Focus tracking stops once the focused bounds are fully in view, so later
                        // scrolls no longer follow focus.
                        if (node.trackingFocus) {
                            Bounds focused = (Bounds) node.focusedBounds.invoke();
                            if (focused != null && ScrollIntoViewNode.isInView(node, focused, 0L, 0L, 3)) {
                                node.trackingFocus = false;
                            }
                        }
                        // The scroll is computed only after satisfied requests have been resumed,
                        // so it targets only those still pending.
                        ref.value = node.computeScroll(session, 0L);
                        return unit;
                    }
                case 4:
                    {
                        Composer composer = (Composer) first;
                        ChangeList changeList = (ChangeList) second;
                        ProviderMap providers = (ProviderMap) third;
                        // Swaps in the given change list and providers, and clears the node count
                        // arrays for the nested composition. On every path they are restored in
                        // this order: implicitRootStart, then providers and counts, then the
                        // change list last.
                        ChangeListWriter writer = composer.changeListWriter;
                        ChangeList savedList = writer.changeList;
                        ProviderMap savedProviders;
                        int[] savedCounts;
                        IntMap savedOverrides;
                        Throwable failure;
                        Throwable outer;
                        restore: {
                            boolean savedRootStart;
                            try {
                                writer.changeList = changeList;
                                savedProviders = composer.providers;
                                savedCounts = composer.nodeCounts;
                                savedOverrides = composer.nodeCountOverrides;
                                // The counts are cleared so the nested composition starts with
                                // fresh ones; the saved arrays are put back afterwards.
                                composer.nodeCounts = null;
                                composer.nodeCountOverrides = null;
                                try {
                                    composer.providers = providers;
                                    savedRootStart = writer.implicitRootStart;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    // Leaving the labeled block jumps to the failure path below,
                                    // which restores providers and counts before rethrowing.
                                    break restore;
                                }
                            } catch (Throwable thrown) {
                                outer = thrown;
                                writer.changeList = savedList;
                                throw outer;
                            }
                            try {
                                // Implicit root start is disabled only for the duration of
                                // composeContent, then restored even when composing throws.
                                writer.implicitRootStart = false;
                                composer.composeContent(null, null);
                            } catch (Throwable thrown) {
                                try {
                                    writer.implicitRootStart = savedRootStart;
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break restore;
                                }
                            }
                            try {
                                writer.implicitRootStart = savedRootStart;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break restore;
                            }
                            try {
                                composer.providers = savedProviders;
                                composer.nodeCounts = savedCounts;
                                composer.nodeCountOverrides = savedOverrides;
                            } catch (Throwable thrown) {
                                outer = thrown;
                                writer.changeList = savedList;
                                throw outer;
                            }
                            // Normal completion restores the change list last and returns Unit.
                            writer.changeList = savedList;
                            return unit;
                        }
                        // throw failure is caught right away, so that the change list is restored
                        // before the same throwable propagates.
                        try {
                            composer.providers = savedProviders;
                            composer.nodeCounts = savedCounts;
                            composer.nodeCountOverrides = savedOverrides;
                            throw failure;
                        } catch (Throwable thrown) {
                            outer = thrown;
                        }
                        writer.changeList = savedList;
                        throw outer;
                    }
                case 5:
                    {
                        Function2 action = (Function2) first;
                        Ref.ObjectRef ref = (Ref.ObjectRef) second;
                        ScopeKey key = (ScopeKey) third;
                        ScopeRegistry registry = (ScopeRegistry) ref.element;
                        ObjectMap scopes = registry.scopeMap;
                        // The scope map is created lazily on first use and stored back on the
                        // registry.
                        if (scopes == null) {
                            long[] emptyGroup = MapDefaults.EMPTY_GROUP;
                            scopes = new ObjectMap();
                            registry.scopeMap = scopes;
                        }
                        // Gets or creates the entry for the key, so repeated calls with the same
                        // key share one entry.
                        Object existing = scopes.get(key);
                        if (existing == null) {
                            existing = new ScopeEntry(registry);
                            scopes.put(key, existing);
                        }
                        ScopeEntry entry = (ScopeEntry) existing;
                        // The entry is marked inactive before the action runs with it and the key.
                        entry.active = false;
                        action.invoke(entry, key);
                        return unit;
                    }
                case 6:
                    {
                        ModalSheetState state = (ModalSheetState) first;
                        TooltipAnchorHolder scope = (TooltipAnchorHolder) second;
                        ModalSheetState target = (ModalSheetState) third;
                        // The launch happens only when the confirm callback accepts Expanded. The
                        // branch returns true either way.
                        if ((Boolean) state.draggableState.confirmValueChange.invoke(SheetValue.Expanded)) {
                            Coroutines.launch(scope, null, new SheetEffect(target, null, (byte) 6), 3);
                        }
                        return Boolean.TRUE;
                    }
                case 7:
                    {
                        Function1 updateBlock = (Function1) first;
                        NodeCoordinator coordinator = (NodeCoordinator) second;
                        Ref.BooleanRef ref = (Ref.BooleanRef) third;
                        LayerScope scope = NodeCoordinator.SHARED_SCOPE;
                        // The block fills the shared layer scope, and its shape, clip and outline
                        // are then compared with the values cached on the coordinator.
                        updateBlock.invoke(scope);
                        boolean sameShape = Intrinsics.areEqual(coordinator.lastShape, scope.shape);
                        if (coordinator.lastClip != scope.clip) {
                            changed = 1;
                        }
                        ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                        scope.outline = outline;
                        // result is still null here, so a null outline compares equal to null
                        // cached bounds. ref.element reports whether the bounds changed.
                        boolean sameBounds = Intrinsics.areEqual(coordinator.lastBounds, outline != null ? outline.bounds() : result);
                        ref.element = !sameBounds;
                        // The caches are refreshed only when the shape, clip or bounds differ. A
                        // missing outline or missing bounds are cached as Bounds.ZERO.
                        if (!sameShape || changed != 0 || !sameBounds) {
                            coordinator.lastShape = scope.shape;
                            coordinator.lastClip = scope.clip;
                            ShapeOutline current = scope.outline;
                            Bounds zero = Bounds.ZERO;
                            Bounds bounds;
                            if (current == null || (bounds = current.bounds()) == null) {
                                bounds = zero;
                            }
                            coordinator.lastBounds = bounds;
                            ShapeOutline latest = scope.outline;
                            if (latest != null) {
                                Bounds outlineBounds = latest.bounds();
                                if (outlineBounds != null) {
                                    // The rounded-out bounds are stored as whole-pixel values;
                                    // they stay ZERO when there is no outline.
                                    IntBounds rounded = MathUtils.roundOut(outlineBounds);
                                    zero = new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                                }
                            }
                            coordinator.lastRoundedBounds = zero;
                            // Semantics are invalidated only after the first setup, and only when
                            // the clip changed or a clipping layer got a new shape.
                            if (coordinator.layerSetUp && (changed != 0 || coordinator.lastClip && !sameShape)) {
                                coordinator.layoutNode.invalidateSemantics();
                            }
                        }
                        // This is set after the first run, so the initial setup never invalidates
                        // semantics.
                        coordinator.layerSetUp = true;
                        return unit;
                    }
                case 8:
                    {
                        Marker marker = (Marker) first;
                        Cursor cursor = (Cursor) second;
                        GroupTracker tracker = (GroupTracker) third;
                        if (marker != null) {
                            // Moves the cursor by the distance to the marker's position before
                            // collecting groups.
                            cursor.advance(cursor.positionOf(marker) - cursor.position);
                        }
                        List list = UiHelpers.collectGroups(cursor, null, cursor.position, null);
                        // The parent of the last collected group selects the tracked entries that
                        // are appended.
                        GroupEntry last = (GroupEntry) (list.isEmpty() ? null : list.get(list.size() - 1));
                        Integer parent;
                        if (last != null) {
                            parent = last.parent;
                        } else {
                            parent = null;
                        }
                        List entries = tracker.entriesFor(parent);
                        // The head of the tracked entries is replaced by a new entry with the same
                        // key, a null second field and the found parent, and the rest are kept.
                        // For example, [a, b, c] becomes [a', b, c].
                        if (parent != null && !entries.isEmpty()) {
                            GroupEntry head = (GroupEntry) CollectionsKt.first(entries);
                            int restCount = entries.size() - 1;
                            List rest;
                            if (restCount <= 0) {
                                rest = CollectionsKt.emptyList();
                            } else if (restCount == 1) {
                                // With exactly two entries, the rest is just the last one.
                                rest = CollectionsKt.listOf(CollectionsKt.last(entries));
                            } else {
                                ArrayList copy = new ArrayList<>(restCount);
                                // Random-access lists are copied by index starting at 1. Other
                                // lists use an iterator positioned after the head.
                                if (entries instanceof RandomAccess) {
                                    int size = entries.size();
                                    for (; index < size; index++) {
                                        copy.add(entries.get(index));
                                    }
                                } else {
                                    Iterator iterator = entries.listIterator(1);
                                    while (iterator.hasNext()) {
                                        copy.add(iterator.next());
                                    }
                                }
                                rest = copy;
                            }
                            int key = head.key;
                            entries = CollectionsKt.plus(CollectionsKt.listOf(new GroupEntry(key, null, parent)), rest);
                        }
                        // Returns the collected groups followed by the adjusted entries, together
                        // with a snapshot of the tracker.
                        return new GroupResult(CollectionsKt.plus(list, entries), tracker.snapshot());
                    }
                default:
                    {
                        View view = (HostView) first;
                        AttachListener listener = (AttachListener) second;
                        ContainerListener containerListener = (ContainerListener) third;
                        // Detaches the attach-state listener and drops the container listener from
                        // the view's listener holder.
                        view.removeOnAttachStateChangeListener(listener);
                        ViewTags.listenerHolder(view).listeners.remove(containerListener);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Throwables pass through unchanged, checked ones included; none are wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor; kind decides how invoke casts the three values.
     */
    public ContinuationTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable propagates with its own type while the method
        // needs no throws clause for checked exceptions.
        throw (T) thrown;
    }
}
