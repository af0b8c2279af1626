/*
 * Checks each ContinuationTask kind by building the task with three arguments and a kind byte
 * through run, then invoking it once or a few times. Each test prepares the objects that kind
 * reads or changes and asserts on their state afterwards: counters, sheet state, bounds, request
 * queues, composer fields, registry entries, layer outlines or group traces. Kind 4 uses its own
 * four-argument constructor. The last test attaches a HostView and checks that composition
 * disposal removes its listeners. Every test gets a fresh activity, because JUnit makes a new
 * instance for each test method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContinuationTaskTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The kind is narrowed to a byte; each kind gives the three arguments their own meaning.
     */
    private static Object run(Object first, Object second, Object third, int kind) {
        return new ContinuationTask(first, second, third, (byte) kind).invoke();
    }

    /**
     * Packs width into the high 32 bits and height into the low 32 bits, the layout viewportSize
     * expects.
     */
    private static long size(int width, int height) {
        return (long) width << 32 | height;
    }

    @Test
    public void kind0ReleasesAndDecrementsOnlyWhileTheTagMatches() {
        int[] releases = {0};
        // The high bits hold tag 3 and the low bits hold a count of 5.
        StateCounter counter = new StateCounter(3 << 27 | 5);
        CounterHolder holder = new CounterHolder(counter);
        // Tag 3 matches, so the count goes from 5 to 4.
        run((Releasable) () -> releases[0]++, holder, new TaggedEntry(3), 0);
        assertEquals(3 << 27 | 4, counter.get());
        // Tag 2 does not match, so the count stays 4. The release still runs on both calls, which
        // the final count of 2 shows.
        run((Releasable) () -> releases[0]++, holder, new TaggedEntry(2), 0);
        assertEquals(3 << 27 | 4, counter.get());
        assertEquals(2, releases[0]);
    }

    @Test
    public void kind1LaunchesAndClearsTheFlagOnlyWhenPending() {
        ModalSheetState sheet = new ModalSheetState(true, null, null, SheetValue.Hidden, value -> true);
        MutableState flag = States.mutableStateOf(true);
        // The sheet is still Hidden, so the flag stays set.
        run(sheet, new TooltipAnchorHolder(), flag, 1);
        assertEquals(true, flag.getValue());
        sheet.expand();
        // Once the sheet is expanded, kind 1 brings it back to Hidden and clears the flag.
        run(sheet, new TooltipAnchorHolder(), flag, 1);
        assertSame(SheetValue.Hidden, sheet.getCurrentValue());
        assertEquals(false, flag.getValue());
    }

    @Test
    public void kind2MovesTheBoundsOppositeToTheTargetOffset() {
        ScrollIntoViewNode responder = new ScrollIntoViewNode();
        BringIntoViewNode node = new BringIntoViewNode(responder);
        NodeLayoutDelegate child = new NodeLayoutDelegate();
        child.view = new View(activity);
        child.view.layout(0, 30, 50, 80);
        Function0 below = () -> new Bounds(0, 120, 50, 170);
        // Before the responder has a viewport size, kind 2 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(node, child.coordinator, below, 2));
        responder.viewportSize = size(100, 100);
        // In the node the child's bounds are 150..200: 100 past the viewport's end.
        assertEquals(new Bounds(0, 50, 50, 100), run(node, child.coordinator, below, 2));
        // A null bounds function gives a null result.
        assertNull(run(node, child.coordinator, (Function0) () -> null, 2));
    }

    @Test
    public void kind3ResumesInViewRequestsFromTheEndAndStoresTheScroll() {
        ScrollIntoViewNode node = new ScrollIntoViewNode();
        node.viewportSize = size(100, 100);
        List<String> resumed = new ArrayList<>();
        // Requests 0 to 3: inside the viewport, below it at 120..150, inside at 20..30, and null.
        Bounds[] bounds = {new Bounds(0, 0, 10, 10), new Bounds(0, 120, 10, 150), new Bounds(0, 20, 10, 30), null};
        for (int index = 0; index < bounds.length; index++) {
            Bounds requested = bounds[index];
            String name = "request" + index;
            // Each request records its own name when it is resumed, so the list shows the order in
            // which requests were resumed.
            node.requests.vector.add(new BringRequest(() -> requested, value -> resumed.add(name)));
        }
        node.trackingFocus = true;
        node.focusedBounds = () -> new Bounds(0, 40, 10, 60);
        ResultRef scroll = new ResultRef();
        run(node, scroll, null, 3);
        // Working from the end, null request 3 and in-view request 2 are resumed. Request 1 lies
        // out of view and stops the walk, so requests 0 and 1 stay queued.
        assertEquals(Arrays.asList("request3", "request2"), resumed);
        assertEquals(2, node.requests.vector.size);
        assertFalse(node.trackingFocus);
        // 50 matches moving request 1's 120..150 until its end meets the viewport's end at 100.
        assertEquals(50f, scroll.value, 0f);
    }

    @Test
    public void kind4SwapsChangeListReaderAndCountsOnlyDuringComposeContent() {
        List<Object> seen = new ArrayList<>();
        boolean[] fail = {false};
        Composer composer = new Composer(activity) {
            @Override
            public void composeContent(Object content, Object parameter) {
                // Records the change list, providers, node counts and implicit-root flag as they
                // are during the nested compose.
                seen.addAll(Arrays.asList(changeListWriter.changeList, providers, nodeCounts, changeListWriter.implicitRootStart));
                if (fail[0]) {
                    throw new IllegalStateException("content failed");
                }
            }
        };
        ChangeList changes = composer.changeListWriter.changeList;
        ProviderMap reader = composer.providers;
        int[] counts = new int[1];
        composer.nodeCounts = counts;
        ChangeList nested = new ChangeList();
        ProviderMap nestedReader = new ProviderMap(composer);
        // Kind 4: compose into nested with nestedReader, with node counts set to null for the
        // call.
        ContinuationTask insert = new ContinuationTask(composer, nested, nestedReader, null);
        // The second pass throws from composeContent, to show that the fields are restored on
        // failure too.
        for (boolean failing : new boolean[] {false, true}) {
            fail[0] = failing;
            seen.clear();
            if (failing) {
                assertThrows(IllegalStateException.class, insert::invoke);
            } else {
                insert.invoke();
            }
            // During the call the composer sees the nested list and reader, no counts, and
            // implicitRootStart false.
            assertEquals(Arrays.asList(nested, nestedReader, null, false), seen);
            // Afterwards the original change list, providers and counts are back, and
            // implicitRootStart is true, whether the content returned or threw.
            assertSame(changes, composer.changeListWriter.changeList);
            assertSame(reader, composer.providers);
            assertSame(counts, composer.nodeCounts);
            assertTrue(composer.changeListWriter.implicitRootStart);
        }
    }

    @Test
    public void kind5MakesTheMapAndOneInactiveEntryPerKeyAndRunsTheAction() {
        ScopeRegistry registry = new ScopeRegistry();
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = registry;
        ScopeKey key = new ScopeKey() { };
        List<Object> calls = new ArrayList<>();
        // The action logs its arguments and the entry's active flag, then sets the flag so the
        // next run shows whether it was reset.
        Function2 action = (entry, given) -> {
            calls.addAll(Arrays.asList(entry, given, ((ScopeEntry) entry).active));
            ((ScopeEntry) entry).active = true;
            return null;
        };
        run(action, ref, key, 5);
        // A second run with the same key reuses the map entry.
        run(action, ref, key, 5);
        ScopeEntry entry = (ScopeEntry) registry.scopeMap.get(key);
        assertSame(registry, entry.registry);
        assertEquals(1, registry.scopeMap.size());
        // Both runs saw the same entry and key, with active false each time, so the entry is reset
        // to inactive before the action runs.
        assertEquals(Arrays.asList(entry, key, false, entry, key, false), calls);
    }

    @Test
    public void kind7KeepsTheOutlineAndInvalidatesSemanticsAfterSetUpOnClipOrShapeChange() {
        NodeLayoutDelegate node = new NodeLayoutDelegate();
        int[] invalidations = {0};
        node.view = new View(activity) {
            @Override
            public void invalidate() {
                invalidations[0]++;
            }
        };
        NodeCoordinator coordinator = node.coordinator;
        // The shared layer scope's size holds the float bits of 10.4 for width and 20 for height.
        NodeCoordinator.SHARED_SCOPE.size = (long) Float.floatToRawIntBits(10.4f) << 32 | Float.floatToRawIntBits(20f);
        boolean[] clip = {false};
        ShapeSpec[] shape = {LayerScope.RECTANGLE};
        Function1 block = scope -> {
            ((LayerScope) scope).clip = clip[0];
            ((LayerScope) scope).shape = shape[0];
            return null;
        };
        Ref.BooleanRef boundsChanged = new Ref.BooleanRef();
        // The first run sets the layer up and reports the bounds changed, but invalidates nothing.
        run(block, coordinator, boundsChanged, 7);
        assertTrue(boundsChanged.element && coordinator.layerSetUp);
        assertEquals(new Bounds(0, 0, 10.4f, 20), coordinator.lastBounds);
        // The rounded bounds take 10.4 up to 11.
        assertEquals(new Bounds(0, 0, 11, 20), coordinator.lastRoundedBounds);
        assertEquals(0, invalidations[0]);
        clip[0] = true;
        // The same size leaves boundsChanged false; the clip change alone causes one invalidation.
        run(block, coordinator, boundsChanged, 7);
        assertFalse(boundsChanged.element);
        assertEquals(1, invalidations[0]);
        // Running again with the same clip and shape invalidates nothing more.
        run(block, coordinator, boundsChanged, 7);
        assertEquals(1, invalidations[0]);
        shape[0] = new RoundedShape(4f);
        // The new shape is stored as lastShape and causes the second invalidation.
        run(block, coordinator, boundsChanged, 7);
        assertSame(shape[0], coordinator.lastShape);
        assertEquals(2, invalidations[0]);
    }

    @Test
    public void kind8ReturnsTheCursorsGroupsThenTheTrackersWithTheHeadReparented() {
        // The three groups have keys 100, 200 and 300, and their parent indexes are −1, 0 and 1.
        Cursor cursor = new Cursor(new int[] {100, 200, 300}, new int[] {-1, 0, 1});
        GroupTracker tracker = new GroupTracker();
        tracker.frames.put(0, Arrays.asList(new GroupEntry(7, "a", 5), new GroupEntry(8, "b", 6), new GroupEntry(9, "c", 7)));
        GroupResult result = (GroupResult) run(new Marker(2), cursor, tracker, 8);
        List<GroupEntry> trace = result.trace;
        int[] keys = trace.stream().mapToInt(entry -> entry.key).toArray();
        // The trace walks from group 2 up through parents 1 and 0 to the −1 end, then adds the
        // tracker's frame-0 entries in order.
        assertEquals(Arrays.toString(new int[] {300, 200, 100, 7, 8, 9}), Arrays.toString(keys));
        // The tracker's head entry is given parent 0; the following entries are the tracker's own
        // objects.
        assertEquals(Integer.valueOf(0), trace.get(3).parent);
        assertSame(tracker.frames.get(0).get(1), trace.get(4));
    }

    @Test
    public void hostViewDisposalLeavesItWithNeitherListener() throws Exception {
        HostView host = new HostView(activity);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(host);
        int[] forgotten = {0};
        // The content remembers one value whose onForgotten counts how many times it is forgotten.
        host.setContent((composer, changed) -> {
            ((Composer) composer).startReplaceGroup(1);
            ((Composer) composer).updateRememberedValue(new TooltipAnchorHolder() {
                @Override
                public void onForgotten() {
                    forgotten[0]++;
                }
            });
            ((Composer) composer).endGroup(false);
            return null;
        });
        // Idling lets the attached host compose, so the value is remembered before removal.
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the window disposes the composition, which removes both disposal listeners.
        root.removeView(host);
        assertEquals(1, forgotten[0]);
        assertTrue(ViewTags.listenerHolder(host).listeners.isEmpty());
        // Reads the View's private listener info by reflection to check that the attach-state
        // listener list is empty.
        Field info = View.class.getDeclaredField("mListenerInfo");
        info.setAccessible(true);
        Field listeners = info.getType().getDeclaredField("mOnAttachStateChangeListeners");
        listeners.setAccessible(true);
        assertTrue(((Collection<?>) listeners.get(info.get(host))).isEmpty());
    }
}
