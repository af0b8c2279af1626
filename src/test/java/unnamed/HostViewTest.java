/*
 * Robolectric tests of HostView, which realizes composable content as real Android views inside a
 * plain Activity. show installs content, attaches the host and drains the looper, so each check
 * sees composed, measured and laid-out views. The tests cover a divider's size and colour, a
 * tooltip popup that lives and dies with the composition, remembered state that recomposes on
 * write, and padding modifiers turned into layout params.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class HostViewTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and host.
     * density converts dp to pixels in the expected values.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HostView host = new HostView(activity);
    private final float density = activity.getResources().getDisplayMetrics().density;

    /**
     * Content is set first, then the host is attached, then the looper is drained so composition
     * and layout have finished before any assertion.
     */
    private void show(Function2 content) {
        host.setContent(content);
        activity.setContentView(host);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wraps content that emits one text node. Every startNode in these tests is paired with
     * endGroup(true).
     */
    private static TextConfig text(String text) {
        return new TextConfig(1, true, (Function2) (composer, changed) -> {
            ((Composer) composer).startNode(new TextPolicy(text, 16L, 0f, 400, 0, false), ModifierCompanion.INSTANCE);
            ((Composer) composer).endGroup(true);
            return Unit.INSTANCE;
        });
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dividerIsAFullWidthLineOfItsColour() {
        // The colour is passed as a long: the ARGB int 0xFFFF0000 sits in the high 32 bits and the
        // low bits are zero.
        long red = 0xFFFF0000L << 32;
        show((composer, changed) -> {
            ComposeUtils2.HorizontalDivider(null, 1f, red, (Composer) composer, 48);
            return Unit.INSTANCE;
        });
        View line = host.getChildAt(0);
        assertEquals(host.getWidth(), line.getWidth());
        // A 1 dp line rounds to the density in pixels, e.g. 2 px at density 2.0.
        assertEquals(Math.round(density), line.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(host.getWidth() / 2, 0));
        // One row past the line's height is below it and must not be red.
        assertNotEquals(Color.RED, bitmap.getPixel(host.getWidth() / 2, line.getHeight() + 1));
    }

    @Test
    public void tooltipShowsInAPopupWhileVisibleAndIsDisposedWithTheComposition() {
        TooltipState state = new TooltipState(false);
        show((composer, changed) -> {
            ComposeUtils2.TooltipBox(new TooltipScope() { }, text("tip"), state, text("anchor"), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        ViewGroup box = (ViewGroup) host.getChildAt(0);
        assertEquals("anchor", ((TextView) ((ViewGroup) box.getChildAt(0)).getChildAt(0)).getText().toString());
        // While hidden, the anchor is inside the box's first child and no popup has been created.
        assertNull(popup());

        state.show();
        idle();
        assertTrue(popup().isShowing());
        ViewGroup body = (ViewGroup) ((ViewGroup) popup().getContentView()).getChildAt(0);
        assertEquals("tip", ((TextView) body.getChildAt(0)).getText().toString());
        // Once shown, the anchor is at index 1, so the box gains a child in front of it while the
        // tip is visible.
        assertEquals("anchor", ((TextView) ((ViewGroup) box.getChildAt(1)).getChildAt(0)).getText().toString());

        // Disposing the composition must both reset the state to hidden and dismiss the popup.
        host.disposeComposition();
        assertFalse(state.isVisible());
        assertFalse(popup().isShowing());
    }

    @Test
    public void rememberedStateSurvivesAndItsWriteRecomposes() {
        ArrayList<Object> seen = new ArrayList<>();
        show((composer, changed) -> {
            Composer c = (Composer) composer;
            // On the first pass rememberedValue gives ComposerState.EMPTY. The lambda then creates
            // the state and stores it, and later passes get that same object back.
            Object thickness = c.rememberedValue();
            if (thickness == ComposerState.EMPTY) {
                thickness = States.mutableStateOf(1f);
                c.updateRememberedValue(thickness);
            }
            seen.add(thickness);
            float dp = (Float) ((MutableState) thickness).getValue();
            ComposeUtils2.HorizontalDivider(null, dp, 0xFF000000L << 32, c, 48);
            return Unit.INSTANCE;
        });
        assertEquals(Math.round(density), host.getChildAt(0).getHeight());

        ((MutableState) seen.get(0)).setValue(3f);
        idle();
        assertEquals(2, seen.size());
        assertSame(seen.get(0), seen.get(1));
        assertEquals(Math.round(3 * density), host.getChildAt(0).getHeight());
    }

    @Test
    public void sizeHelpersConstrainTheRealizedViewAsTheirMasksSay() {
        Modifier2 empty = ModifierCompanion.INSTANCE;
        Modifier2[] modifiers = {ComposeUtils2.paddingVertical(empty, 10f), ComposeUtils2.horizontalPadding(20f),
            ComposeUtils2.padAll(empty, 40f), ComposeUtils2.paddingTop(empty, 30f)};
        show((composer, changed) -> {
            for (Modifier2 modifier : modifiers) {
                ((Composer) composer).startNode(new TextPolicy("x", 16L, 0f, 400, 0, false), modifier);
                ((Composer) composer).endGroup(true);
            }
            return Unit.INSTANCE;
        });
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Expected (width, height) per modifier: vertical padding fixes the height at 10 dp,
        // horizontal fixes the width at 20 dp, and padAll fixes both at 40 dp. paddingTop leaves
        // both at wrap and instead caps the text's max width at 30 dp.
        int[][] expected = {{wrap, Math.round(10 * density)}, {Math.round(20 * density), wrap},
            {Math.round(40 * density), Math.round(40 * density)}, {wrap, wrap}};
        for (int index = 0; index < expected.length; index++) {
            ViewGroup.LayoutParams params = host.getChildAt(index).getLayoutParams();
            assertEquals(expected[index][0], params.width);
            assertEquals(expected[index][1], params.height);
        }
        assertEquals(Math.round(30 * density), ((TextView) host.getChildAt(3)).getMaxWidth());
    }
}
