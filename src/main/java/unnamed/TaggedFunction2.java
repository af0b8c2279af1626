/*
 * Dispatches invoke(arg0, arg1) on the kind byte to one of eight bodies, each casting a1, a2 and
 * both arguments to the types it expects. Every body returns Unit except kind 1, which returns a
 * measure result. Kinds 1 and 2 form a pair: kind 1 creates a kind-2 instance as the content it
 * subcomposes, and kind 2 runs that content within the scope kind 1 built. Calling a kind with
 * captures or arguments of other types fails with ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Several two-argument lambdas merged into one class; kind selects which body runs.
public final class TaggedFunction2 implements Function2 {
    /**
     * Values 0 to 6 each have their own case, and any other value runs the default body.
     */
    public final byte kind;
    public final Object a1;
    public final Object a2;

    /**
     * numParams is not stored, so this constructor and the next one build the same object for the
     * same kind and captures.
     */
    public TaggedFunction2(byte kind, int numParams, Object arg1, Object arg2) {
        this.kind = kind;
        this.a1 = arg1;
        this.a2 = arg2;
    }

    public TaggedFunction2(Object arg1, Object arg2, byte kind) {
        this.kind = kind;
        this.a1 = arg1;
        this.a2 = arg2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                    final PresentKeys ss = (PresentKeys)a1;
                    final KeyedEntryList openCh = (KeyedEntryList)a2;
                    // arg0 is the entry's index and arg1 the entry itself.
                    final int mi = (int)(Integer)arg0;
                    final KeyedEntry m = (KeyedEntry)arg1;
                    // Only when ss.b.b(m.f) is false are openCh.l and then openCh.k.s called.
                    // Otherwise the entry is passed over with no effect.
                    if (!ss.b.b(m.f)) {
                        openCh.l(mi, m);
                        openCh.k.s(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
            }
            case 1: {
                    final SubcomposeMeasurePolicy measurePolicy = (SubcomposeMeasurePolicy)a1;
                    final TextConfig content = (TextConfig)a2;
                    final SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope)arg0;
                    final Constraints constraints = (Constraints)arg1;
                    // The scope pairs the measure scope with constraints.a and becomes a2 of the
                    // kind-2 instance. The content therefore sees the constraints of this measure
                    // pass.
                    final BoxConstraintsScope scope = new BoxConstraintsScope(measureScope, constraints.a);
                    final TaggedFunction2 inner = new TaggedFunction2(content, scope, (byte)2);
                    // The kind-2 body is wrapped in a TextConfig with -431986394 and true and
                    // passed to measureScope.t. measurePolicy.e then gets that result and the same
                    // constraints.a, and its value is returned in place of Unit.
                    return measurePolicy.e(measureScope, measureScope.t(new TextConfig(-431986394, true, inner)), constraints.a);
            }
            case 2: {
                    final TextConfig content = (TextConfig)a1;
                    final BoxConstraintsScope scope = (BoxConstraintsScope)a2;
                    final Composer composer = (Composer)arg0;
                    final int changed = (int)(Integer)arg1;
                    // The low two bits of changed decide skipping: changed 2 passes (0, false) and
                    // changed 3 passes (1, true). When shouldExecute refuses,
                    // skipToGroupEnd skips the body.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        content.invoke(scope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
            case 3: {
                    final RememberEventDispatcher ch = (RememberEventDispatcher)a1;
                    final SlotWriter ctx = (SlotWriter)a2;
                    final int mi = (int)(Integer)arg0;
                    final Object e = (Object)arg1;
                    // NodeLifecycleCallback goes to ch.f and ReusableRememberObserverHolder is ignored.
                    // RememberObserverHolder and ScopeRecord pass through SlotRemovals.removeData before
                    // their own handling, and any other type is dropped.
                    if (e instanceof NodeLifecycleCallback) {
                        final NodeLifecycleCallback k = (NodeLifecycleCallback)e;
                        ch.f.b(k);
                    }
                     else if (!(e instanceof ReusableRememberObserverHolder)) {
                        if (e instanceof RememberObserverHolder) {
                            SlotRemovals.removeData(ctx, mi, e);
                            ch.d((RememberObserverHolder)e);
                        }
                         else if (e instanceof ScopeRecord) {
                            SlotRemovals.removeData(ctx, mi, e);
                            ((ScopeRecord)e).c();
                        }
                    }
                    return Unit.INSTANCE;
            }
            case 4: {
                    final Map progressMap = (Map)a1;
                    final Function1 $onLaunchGame = (Function1)a2;
                    final Composer $composer = (Composer)arg0;
                    // arg1 is not used; the panel gets the map and launch callback captured at
                    // construction.
                    ComposeScreens.settingsPanel(progressMap, $onLaunchGame, $composer, ChangedFlags.updateChangedFlags(55));
                    return Unit.INSTANCE;
            }
            case 5: {
                    final SubcomposeNodeState holder = (SubcomposeNodeState)a1;
                    final TextConfig content = (TextConfig)a2;
                    final Composer composer = (Composer)arg0;
                    final int changed = (int)(Integer)arg1;
                    // Same skip test as kind 2, based on the low two bits of changed.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        final Boolean value = (Boolean)holder.f.getValue();
                        final boolean active = value;
                        // Only while reading existing slots, when providers.g() returns 207,
                        // providers.f() differs from the current value and z is negative, is
                        // reader position g saved into z and y set. The check after the body
                        // clears both once providers.i equals z.
                        if (!composer.inserting && composer.providers.g() == 207 && !Intrinsics.areEqual(composer.providers.f(), value) && composer.z < 0) {
                            composer.z = composer.providers.g;
                            composer.y = true;
                        }
                        // Group 207 opened here is closed by endGroup(false) on every path below.
                        composer.start(207, null, 0, value);
                        final boolean valueChanged = composer.changed(active);
                        if (active) {
                            content.invoke(composer, 0);
                        } else {
                            // l must be zero before the content is deactivated; otherwise throwIllegalState is
                            // called.
                            if (composer.l != 0) {
                                NodeErrors.throwIllegalState("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // While inserting, an inactive value adds nothing and the group is
                            // simply closed.
                            if (!composer.inserting) {
                                // An unchanged value calls composer.P(). A changed one records
                                // DEACTIVATE_CURRENT_GROUP after changeList.d(false), then removes
                                // invalidations for the reader range g to h from composer.s and
                                // calls providers.t().
                                if (!valueChanged) {
                                    composer.P();
                                } else {
                                    final ProviderMap reader = composer.providers;
                                    final int start = reader.g;
                                    final int end = reader.h;
                                    final ChangeListWriter changeList = composer.changeListWriter;
                                    changeList.d(false);
                                    changeList.changeList.s.t(SlotOperations.DEACTIVATE_CURRENT_GROUP);
                                    SlotRemovals.removeInvalidations(composer.s, start, end);
                                    composer.providers.t();
                                }
                            }
                        }
                        if (composer.y && composer.providers.i == composer.z) {
                            composer.z = -1;
                            composer.y = false;
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
            case 6: {
                    final NodeCoordinator coordinator = (NodeCoordinator)a1;
                    final Function0 drawBlock = (Function0)a2;
                    final Canvas canvas = (Canvas)arg0;
                    final GraphicsLayer parentLayer = (GraphicsLayer)arg1;
                    final NodeLayoutDelegate layoutNode = coordinator.layoutNode;
                    // T and S are set only while isPlaced holds. W records whether the last call found
                    // isPlaced false.
                    if (layoutNode.isPlaced) {
                        coordinator.T = canvas;
                        coordinator.S = parentLayer;
                        // T and S are assigned first, so they hold this canvas and layer before
                        // drawBlock is handed to snapshotObserver.a.c with the coordinator and
                        // NodeCoordinator.Z.
                        final SnapshotObserver snapshotObserver = OwnerLookup.requireOwner(layoutNode).getSnapshotObserver();
                        snapshotObserver.a.c(coordinator, NodeCoordinator.Z, drawBlock);
                        coordinator.W = false;
                    } else {
                        coordinator.W = true;
                    }
                    return Unit.INSTANCE;
            }
            default: {
                final OneParamComposable content = (OneParamComposable)a1;
                final Composer composer = (Composer)arg0;
                // arg1 is not used; a2 is passed as content's single parameter together with
                // updateChangedFlags(1).
                content.a(a2, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
                }
        }
    }
}
