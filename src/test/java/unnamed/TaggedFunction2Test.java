/*
 * Tests of TaggedFunction2, a single function class whose byte kind selects what invoke does with
 * its two captured values. Each test builds one kind and checks its effect: keyed insertion,
 * subcomposition and measuring, routing slot contents by type, deactivating hidden content,
 * drawing only while placed, and calling content with a parameter. The composition tests share one
 * host, which show attaches and drains.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedFunction2Test {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HostView host = new HostView(activity);

    private void show(Function2 content) {
        host.setContent(content);
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Emits one spacer node and closes it.
     */
    private static void spacer(Object composer) {
        ((Composer) composer).startNode(new SpacerPolicy(), ModifierCompanion.INSTANCE);
        ((Composer) composer).endGroup(true);
    }

    @Test
    public void kind0InsertsAndSignalsOnlyForAnUnknownKey() {
        PresentKeys shown = new PresentKeys();
        shown.b.add("known");
        KeyedEntryList list = new KeyedEntryList();
        TaggedFunction2 insert = new TaggedFunction2(shown, list, (byte) 0);
        // A key already in shown adds nothing and signals nothing.
        insert.invoke(0, new KeyedEntry("known"));
        assertTrue(list.entries.isEmpty() && list.k.elements.isEmpty());
        KeyedEntry fresh = new KeyedEntry("fresh");
        insert.invoke(0, fresh);
        assertEquals(Arrays.asList(fresh), list.entries);
        // A new key appends its entry and puts exactly one Unit into list.k.elements.
        assertEquals(Arrays.asList(Unit.INSTANCE), new ArrayList<>(list.k.elements));
    }

    @Test
    public void kinds1And2SubcomposeTheContentWithItsConstraintsAndMeasureWhatItEmitted() {
        // 300 is packed into the high 32 bits and 500 into the low bits; the test only checks that
        // this value passes through unchanged.
        long constraints = (300L << 32) | 500L;
        List<Object> measured = new ArrayList<>();
        // The policy records the measurables and then the constraints, so with two spacers, index
        // 1 is the second measurable and index 2 the constraints.
        SubcomposeMeasurePolicy policy = (scope, measurables, given) -> {
            measured.addAll((List<?>) measurables);
            measured.add(given);
            return Unit.INSTANCE;
        };
        TextConfig content = new TextConfig(1, true, (Function3) (scope, composer, changed) -> {
            assertEquals(constraints, ((BoxConstraintsScope) scope).constraints);
            spacer(composer);
            spacer(composer);
            return Unit.INSTANCE;
        });
        show((composer, changed) -> {
            ((Composer) composer).startNode(new BoxPolicy(NodeKeys.topStart, false), ModifierCompanion.INSTANCE);
            // It runs inside an open box node, so the spacers the content emits become the box's
            // children.
            new TaggedFunction2(policy, content, (byte) 1).invoke(new SubcomposeMeasureScope((Composer) composer), new Constraints(constraints));
            ((Composer) composer).endGroup(true);
            return Unit.INSTANCE;
        });
        ViewGroup box = (ViewGroup) host.getChildAt(0);
        assertEquals(2, box.getChildCount());
        assertSame(box.getChildAt(1), ((NodeLayoutDelegate) measured.get(1)).view);
        assertEquals(constraints, measured.get(2));
    }

    @Test
    public void kind3RoutesEachSlotsDataByType() {
        NodeLifecycleCallback node = new NodeLifecycleCallback() { };
        TooltipAnchorHolder reusable = new TooltipAnchorHolder();
        TooltipAnchorHolder remembered = new TooltipAnchorHolder();
        ScopeRecord scope = new ScopeRecord();
        scope.block = (composer, changed) -> Unit.INSTANCE;
        SlotWriter writer = new SlotWriter(node, new ReusableRememberObserverHolder(reusable), new RememberObserverHolder(remembered), scope, "value");
        // The clone keeps the original slot contents for the loop, since invoke may rewrite
        // writer.slots.
        Object[] before = writer.slots.clone();
        RememberEventDispatcher events = new RememberEventDispatcher();
        for (int slot = 0; slot < before.length; slot++) {
            new TaggedFunction2(events, writer, (byte) 3).invoke(slot, before[slot]);
        }
        // Expected routing: the lifecycle node is reported to events and kept, the reusable
        // observer is activated and kept, and the plain remember observer is left inactive and its
        // slot emptied. The scope record loses its block and its slot is emptied, while the plain
        // value stays.
        assertEquals(Arrays.asList(node), events.f);
        assertTrue(reusable.active);
        assertFalse(remembered.active);
        assertNull(scope.block);
        assertEquals(Arrays.asList(node, before[1], ComposerState.EMPTY, ComposerState.EMPTY, "value"),
                Arrays.asList(writer.slots));
    }

    @Test
    public void kind5DeactivatesChangedInactiveContentAndSkipsIt() {
        SubcomposeNodeState state = new SubcomposeNodeState();
        int[] runs = {0};
        TextConfig content = new TextConfig(2, true, (Function2) (composer, changed) -> {
            runs[0]++;
            spacer(composer);
            return Unit.INSTANCE;
        });
        show((composer, changed) -> new TaggedFunction2(state, content, (byte) 5).invoke(composer, 0));
        assertEquals(1, runs[0]);
        // Root group 0, the reusable group 1, its node group 2: only invalidations inside the group go.
        host.composer.s.addAll(Arrays.asList(0, 2, 7));
        // Turning the state off must not rerun the content; it records exactly one
        // DEACTIVATE_CURRENT_GROUP, drops invalidation 2, and keeps the host's one child.
        state.f.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        assertEquals(Arrays.asList(SlotOperations.DEACTIVATE_CURRENT_GROUP), host.composer.changeListWriter.changeList.s.list);
        assertEquals(Arrays.asList(0, 7), host.composer.s);
        assertEquals(1, host.getChildCount());
        assertEquals(-1, host.composer.z);
        // Turning the state back on must run the content again exactly once.
        state.f.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, runs[0]);
    }

    @Test
    public void kind6SetsTheDrawFieldsAndObservesReadsOnlyWhilePlaced() {
        NodeLayoutDelegate node = new NodeLayoutDelegate();
        int[] redraws = {0};
        // Counts invalidate calls, which stand for redraw requests.
        node.view = new View(activity) {
            @Override
            public void invalidate() {
                redraws[0]++;
            }
        };
        MutableState color = States.mutableStateOf(1);
        int[] draws = {0};
        // Counts draws and reads color, so a later write can show whether the read was observed.
        Function0 drawModifiers = () -> {
            draws[0]++;
            return color.getValue();
        };
        Canvas canvas = new Canvas();
        GraphicsLayer layer = new GraphicsLayer();
        TaggedFunction2 draw = new TaggedFunction2(node.coordinator, drawModifiers, (byte) 6);
        // Unplaced, the call leaves W true and T null and never draws.
        draw.invoke(canvas, layer);
        assertTrue(node.coordinator.W);
        assertNull(node.coordinator.T);
        assertEquals(0, draws[0]);
        node.isPlaced = true;
        node.owner = new Owner();
        // Once placed with an owner, the call stores the canvas and layer, draws once, and
        // observes the read. The write to color then causes exactly one invalidate.
        draw.invoke(canvas, layer);
        assertFalse(node.coordinator.W);
        assertSame(canvas, node.coordinator.T);
        assertSame(layer, node.coordinator.S);
        assertEquals(1, draws[0]);
        color.setValue(2);
        assertEquals(1, redraws[0]);
    }

    @Test
    public void defaultKindInvokesTheContentWithItsParameter() {
        List<Object> calls = new ArrayList<>();
        OneParamComposable content = (parameter, composer, changed) -> calls.addAll(Arrays.asList(parameter, composer, changed));
        Composer composer = host.composer;
        // The test invokes with 0, yet the content must receive the parameter, the composer and 1.
        new TaggedFunction2(content, "item", (byte) 9).invoke(composer, 0);
        assertEquals(Arrays.asList("item", composer, 1), calls);
    }
}
