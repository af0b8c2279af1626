/*
 * Runs each ComposeUtils2 helper on a few chosen inputs and compares the result with a fixed
 * expected value. The helpers cover Lab-to-ARGB conversion, colour-space names, index and range
 * checks, and context plus, minus and get. They also cover channel creation, the first-focusable
 * search over focus nodes, and small conversions from paints, drag events and packed floats. Each
 * test builds its inputs directly and shares no state with the others.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.view.DragEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.ClassReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeUtils2Test {
    @Test
    public void labToArgbAndColourSpaceNames() {
        // L* 50 gives a mid grey, about 119 in each channel, within 1.
        int grey = ComposeUtils2.labToArgb(50f);
        assertEquals(119, Color.red(grey), 1);
        assertEquals(119, Color.green(grey), 1);
        assertEquals(119, Color.blue(grey), 1);
        // L* values close to 0 and 100 come out as pure black and pure white.
        assertEquals(Color.BLACK, ComposeUtils2.labToArgb(0.5f));
        assertEquals(Color.WHITE, ComposeUtils2.labToArgb(99.5f));
        assertEquals(100f, ComposeUtils2.argbChannelToLinear(255), 1e-4f);
        assertEquals("Rgb", ComposeUtils2.colorSpaceName(12884901888L));
        assertEquals("Xyz", ComposeUtils2.colorSpaceName(12884901889L));
        assertEquals("Lab", ComposeUtils2.colorSpaceName(12884901890L));
        assertEquals("Cmyk", ComposeUtils2.colorSpaceName(17179869187L));
        // 1 is none of the ids above, so the name falls back to "Unknown".
        assertEquals("Unknown", ComposeUtils2.colorSpaceName(1L));
    }

    @Test
    public void indexAndRangeChecksAcceptAndRejectAtTheEdges() {
        // checkIndex accepts 0 up to size − 1 and rejects size itself and negatives with
        // IndexOutOfBoundsException.
        ComposeUtils2.checkIndex(0, 1);
        assertThrows(IndexOutOfBoundsException.class, () -> ComposeUtils2.checkIndex(1, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> ComposeUtils2.checkIndex(-1, 1));
        // The inclusive form also accepts index == size but still rejects size + 1.
        ComposeUtils2.checkIndexInclusive(1, 1);
        assertThrows(IndexOutOfBoundsException.class, () -> ComposeUtils2.checkIndexInclusive(2, 1));
        ComposeUtils2.checkRange(0, 2, 2);
        assertThrows(IndexOutOfBoundsException.class, () -> ComposeUtils2.checkRange(0, 3, 2));
        // A start and an end that are in range but reversed fail with IllegalArgumentException,
        // not IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> ComposeUtils2.checkRange(5, 3, 2));
        assertThrows(IllegalArgumentException.class, () -> ComposeUtils2.checkRange(2, 1, 2));
        ComposeUtils2.checkSubRange(1, 1, 1);
        assertThrows(IndexOutOfBoundsException.class, () -> ComposeUtils2.checkSubRange(-1, 1, 1));
        assertThrows(IllegalArgumentException.class, () -> ComposeUtils2.checkSubRange(1, 0, 1));
    }

    @Test
    public void contextPlusMinusGetAndChannelKinds() {
        ContextKey keyA = new ContextKey();
        ContextKey keyB = new ContextKey();
        ContextElement a = new ContextElement(keyA);
        ContextElement b = new ContextElement(keyB);
        // Adding the empty context returns the element itself, not a new chain.
        assertSame(a, ComposeUtils2.plusContext(a, EmptyContext.INSTANCE));
        ContextChain both = ComposeUtils2.plusContext(a, b);
        assertSame(a, both.get(keyA));
        assertSame(b, both.get(keyB));
        // Removing one key from a two-element chain gives back the other element itself.
        assertSame(b, both.minusKey(keyA));
        // When both sides hold the same key, the added side wins: the result is a, not the new
        // element.
        assertSame(a, ComposeUtils2.plusContext(new ContextElement(keyA), a));
        assertSame(EmptyContext.INSTANCE, ComposeUtils2.minusKey(a, keyA));
        assertSame(a, ComposeUtils2.minusKey(a, keyB));
        assertNull(ComposeUtils2.getElement(a, keyB));

        BufferOverflow suspend = BufferOverflow.SUSPEND;
        // Capacity −2 gives a buffered channel of 64.
        assertEquals(64, ComposeUtils2.createChannel(-2, 0, suspend).capacity);
        // Capacity −1 gives a conflated channel that drops the oldest item.
        ConflatedChannel conflated = (ConflatedChannel) ComposeUtils2.createChannel(-1, 0, suspend);
        assertEquals(BufferOverflow.DROP_OLDEST, conflated.onBufferOverflow);
        assertEquals(0, ComposeUtils2.createChannel(0, 0, suspend).capacity);
        assertEquals(Integer.MAX_VALUE, ComposeUtils2.createChannel(Integer.MAX_VALUE, 0, suspend).capacity);
        // A positive capacity with a non-suspending overflow gives a ConflatedChannel that keeps
        // the requested capacity of 5.
        BufferedChannel five = ComposeUtils2.createChannel(5, 0, BufferOverflow.DROP_LATEST);
        assertTrue(five instanceof ConflatedChannel);
        assertEquals(5, five.capacity);
        // With a second argument of 2, the overflow stays SUSPEND rather than the DROP_LATEST that
        // was asked for.
        assertEquals(BufferOverflow.SUSPEND, ComposeUtils2.createChannel(5, 2, BufferOverflow.DROP_LATEST).onBufferOverflow);
        // Conflated capacity −1 combined with DROP_LATEST is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ComposeUtils2.createChannel(-1, 0, BufferOverflow.DROP_LATEST));
    }

    /**
     * Builds an attached focus node with kindSet 0x400 in the given focus state.
     */
    private static FocusTargetNode target(FocusTargetNode.State state) {
        FocusTargetNode node = new FocusTargetNode();
        node.isAttached = true;
        node.kindSet = 0x400;
        node.focusState = state;
        return node;
    }

    @Test
    public void firstFocusableFollowsChainsAndDelegatesAndSkipsInactive() {
        FocusTargetNode root = target(FocusTargetNode.State.Inactive);
        DelegatingLayoutNode holder = new DelegatingLayoutNode();
        holder.kindSet = 0x400;
        holder.aggregateChildKindSet = 0x400;
        FocusTargetNode inactive = target(FocusTargetNode.State.Inactive);
        FocusTargetNode captured = target(FocusTargetNode.State.Captured);
        holder.delegate = inactive;
        inactive.child = captured;
        root.child = holder;
        // The search goes from root through child, into holder's delegate and on to its child. It
        // passes over both Inactive nodes and returns the Captured one.
        assertSame(captured, ComposeUtils2.findFirstFocusable(root));

        captured.focusState = FocusTargetNode.State.Inactive;
        assertNull(ComposeUtils2.findFirstFocusable(root));

        FocusTargetNode detached = target(FocusTargetNode.State.Active);
        detached.isAttached = false;
        // A detached node is not returned even when it is Active, and its focused rect is the
        // shared FocusRect.ZERO.
        assertNull(ComposeUtils2.findFirstFocusable(detached));
        assertSame(FocusRect.ZERO, ComposeUtils2.findFocusedNodeRect(detached));
    }

    @Test
    public void smallHelpersEachOnOneInput() {
        Continuation element = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }

            @Override
            public String toString() {
                return "job";
            }
        };
        // The safe string is the object's own toString, "@", then its identity hash in hex.
        assertEquals("job@" + Integer.toHexString(System.identityHashCode(element)), ComposeUtils2.toSafeString(element));
        assertEquals(Integer.class, ComposeUtils2.toWrapperClass(new ClassReference(int.class)));
        TextPaint paint = new TextPaint();
        ComposeUtils2.setPaintAlpha(paint, 0.5f);
        // Alpha 0.5 × 255 = 127.5 rounds to 128.
        assertEquals(128, paint.getAlpha());
        DragEvent event = DragEvent.obtain(DragEvent.ACTION_DROP, 1f, 2f, 0f, 0f, 0, null, null, null, null, null, false);
        // Position (1, 2) packs as the float bits of 1f (0x3F800000) in the high word and of 2f
        // (0x40000000) in the low word.
        assertEquals(0x3F80000040000000L, ComposeUtils2.getDragPosition(new DragPosition(event)));
        // The float's bits go in the high word, and the first flag sets bit 0 of the low word.
        assertEquals(0x3F80000000000001L, ComposeUtils2.packFloatFlags(1f, true, false));

        SemanticsNode semantics = new SemanticsNode();
        semantics.config.props.put(SemanticsActions.SetProgress, new ProgressInfo("seek"));
        AccessibilityNode info = new AccessibilityNode();
        // The action copies the SetProgress entry's label and uses the platform's set-progress
        // action id.
        ComposeUtils2.addProgressAction(info, semantics);
        assertEquals(android.R.id.accessibilityActionSetProgress, info.actions.get(0).id);
        assertEquals("seek", info.actions.get(0).label);

        PaintHandle handle = new PaintHandle(new Paint());
        // The colour sits in the high 32 bits; alpha 0.5 turns its 0xFF alpha into 0x80.
        new SolidColor(0xFF336699L << 32).paintContent(0.5f, 0L, handle);
        assertEquals(0x80336699, handle.paint.getColor());
        Shader shader = new LinearGradient(0f, 0f, 1f, 1f, Color.RED, Color.BLUE, Shader.TileMode.CLAMP);
        new ShaderFill(shader).paintContent(0.5f, 0L, handle);
        // A shader fill installs the shader itself and puts the 0.5 alpha on the paint as 128.
        assertSame(shader, handle.paint.getShader());
        assertEquals(128, handle.paint.getAlpha());
    }
}
