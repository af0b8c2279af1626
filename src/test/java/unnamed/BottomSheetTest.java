/*
 * Opens the settings sheet in a started MainActivity and checks how it looks and closes, then
 * checks the sheet's state and scale helpers on their own. openSettings is the shared entry point.
 * It builds the activity, idles the main looper, clicks the settings button and returns the newest
 * dialog. The dialog tests find views by content description, telling the scrim from the close
 * button by whether the view is a CanvasPolicy.CanvasView. The last three tests build
 * ModalSheetState, a remembered state and a LayerScope directly, without the activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.HomeScreenTest.idle;
import static unnamed.HomeScreenTest.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ty.nengwan.android.R;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The settings sheet as the started app opens it, and the sheet's own rules. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    /**
     * Set by each openSettings call, so in a loop it always refers to the newest activity; tests
     * read their expected strings from it.
     */
    private MainActivity activity;

    /**
     * Collects every view under root and returns the first whose content description matches and
     * whose CanvasView-ness equals scrim. The close button and the scrim share one description, so
     * the flag alone picks between them. Optional.get throws NoSuchElementException when nothing
     * matches.
     */
    private static View described(View root, String description, boolean scrim) {
        return views(root, new ArrayList<>()).stream().filter(view -> description.equals(view.getContentDescription())
                && view instanceof CanvasPolicy.CanvasView == scrim).findFirst().get();
    }

    /** Starts the app and taps its settings button; the sheet's dialog. */
    private Dialog openSettings() {
        // setup() runs the activity through create, start, resume and visible, so the settings
        // button exists before the idle and the click.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        described(activity.getWindow().getDecorView(), activity.getString(R.string.a11y_settings), false).performClick();
        idle();
        // Returns the dialog the click opened; the idle before it lets the posted show run first.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * NATIVE graphics mode makes root.draw render real pixels, which the colour check at the end
     * of this test needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsButtonOpensTheAboutSheetOverTheScrim() {
        Dialog dialog = openSettings();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        String[] texts = {activity.getString(R.string.settings_title), activity.getString(R.string.about_title),
            activity.getString(R.string.about_version, "1.7.0"), activity.getString(R.string.about_line),
            activity.getString(R.string.about_credit)};
        for (String text : texts) {
            assertTrue(text, views(root, new ArrayList<>()).stream()
                    .anyMatch(view -> view instanceof TextView && text.equals(((TextView) view).getText().toString())));
        }
        String close = activity.getString(R.string.close_sheet);
        // The scrim and the sheet are siblings: the scrim's parent holds the sheet at child index
        // 1.
        View scrim = described(root, close, true);
        View sheet = ((ViewGroup) scrim.getParent()).getChildAt(1);
        assertTrue(views(sheet, new ArrayList<>()).contains(described(root, close, false)));
        // A one-dp line inside the sheet: its pixel height is the density rounded, for example 2
        // px at density 2.
        assertTrue(views(sheet, new ArrayList<>()).stream().anyMatch(view -> view instanceof CanvasPolicy.CanvasView
                && view.getHeight() == Math.round(activity.getResources().getDisplayMetrics().density)));
        // Expanded: the sheet stands on its Expanded anchor, its bottom at the window's.
        assertEquals(root.getHeight() - sheet.getHeight(), sheet.getTranslationY(), 0f);
        // Renders the whole dialog window so a single pixel can be read back.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int expected = ViewProps.argb(Colors.withAlpha(0.32F, AppColors.outline));
        // Five pixels below the window top lies above the expanded sheet, so only the scrim
        // colours it.
        int drawn = bitmap.getPixel(root.getWidth() / 2, 5);
        // Shifts 0, 8, 16 and 24 compare the blue, green, red and alpha bytes one by one, each
        // within 2 to allow for blending round-off.
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(expected >>> shift & 0xFF, drawn >>> shift & 0xFF, 2);
        }
    }

    @Test
    public void closeButtonScrimTapAndBackEachCloseTheSheet() {
        // way 0 taps the close button, way 1 taps the scrim, way 2 presses back; every pass opens
        // a fresh activity and dialog.
        for (int way = 0; way < 3; way++) {
            Dialog dialog = openSettings();
            View root = dialog.getWindow().getDecorView();
            View scrim = described(root, activity.getString(R.string.close_sheet), true);
            View sheet = ((ViewGroup) scrim.getParent()).getChildAt(1);
            if (way == 0) {
                described(root, activity.getString(R.string.close_sheet), false).performClick();
            } else if (way == 1) {
                scrim.performClick();
            } else {
                dialog.onBackPressed();
            }
            idle();
            if (way > 0) {
                // Hidden: the sheet went to its Hidden anchor, below the window, before the dialog closed.
                assertEquals(root.getHeight(), sheet.getTranslationY(), 0f);
            }
            // Closing must also give the settings button in the activity window back its shown
            // state.
            assertFalse(dialog.isShowing());
            assertTrue(described(activity.getWindow().getDecorView(), activity.getString(R.string.a11y_settings), false)
                    .isShown());
        }
    }

    @Test
    public void aTapOnTheSheetBodyKeepsItOpen() {
        Dialog dialog = openSettings();
        View root = dialog.getWindow().getDecorView();
        String line = activity.getString(R.string.about_line);
        View text = views(root, new ArrayList<>()).stream().filter(view -> view instanceof TextView
                && line.equals(((TextView) view).getText().toString())).findFirst().get();
        // Filled with the text's window coordinates; one pixel is added to each so the touch lands
        // inside the text.
        int[] at = new int[2];
        text.getLocationInWindow(at);
        // A down then an up at the same point form a tap, sent through the dialog's decor view as
        // a real touch would be.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 1, at[1] + 1, 0));
        }
        idle();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void dragHandleExpandLaunchesExpandOnlyWhenConfirmedAndReturnsTrue() {
        // Runs once with a confirm callback that accepts and once with one that refuses.
        for (boolean accept : new boolean[] {true, false}) {
            ModalSheetState state = new ModalSheetState(false, () -> 0f, () -> 0f, SheetValue.PartiallyExpanded,
                    value -> accept);
            // Kind 6 returns TRUE whether or not the change was confirmed. Only the state's value
            // shows the difference: Expanded when accepted, still PartiallyExpanded when refused.
            assertEquals(Boolean.TRUE, new ContinuationTask(state, new TooltipAnchorHolder(), state, (byte) 6).invoke());
            assertSame(accept ? SheetValue.Expanded : SheetValue.PartiallyExpanded, state.getCurrentValue());
        }
    }

    @Test
    public void rememberedStateStartsHiddenAndIsRestoredWithItsValue() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ModalSheetState[] state = new ModalSheetState[1];
        // The composable body opens a replace group, remembers the sheet state, closes the group
        // and stores the state in state[0] so the test can read it.
        Function2 screen = (composer, changed) -> {
            ((Composer) composer).startReplaceGroup(0);
            state[0] = BottomSheetKt.rememberSheetState((Composer) composer, 6, 2);
            ((Composer) composer).endGroup(false);
            return Unit.INSTANCE;
        };
        HostView first = new HostView(host);
        first.setContent(screen);
        ModalSheetState remembered = state[0];
        assertSame(SheetValue.Hidden, remembered.getCurrentValue());
        // The remembered state starts Hidden and skips the partially expanded stop.
        assertTrue(remembered.skipPartiallyExpanded);
        remembered.expand();
        first.disposeComposition();
        // A second HostView on the same activity composes the same body again. It gets a new state
        // object that still carries the Expanded value.
        new HostView(host).setContent(screen);
        assertNotSame(remembered, state[0]);
        assertSame(SheetValue.Expanded, state[0].getCurrentValue());
    }

    @Test
    public void backScaleShrinksByAtMost48And24DpOfTheLayer() {
        // Density 2 turns 48 dp into 96 px and 24 dp into 48 px.
        LayerScope layer = new LayerScope();
        layer.density = () -> 2f;
        // Packs the size with the width's float bits in the high 32 bits and the height's in the
        // low 32: width 200, height 100.
        layer.size = (long) Float.floatToIntBits(200f) << 32 | Float.floatToIntBits(100f);
        // At progress 1 the X scale is 1 − 96/200 = 0.52, and the Y scale is 1 − 48/100 = 0.52.
        assertEquals(0.52f, BottomSheetKt.progressScaleX(layer, 1f), 1e-6f);
        assertEquals(0.52f, BottomSheetKt.progressScaleY(layer, 1f), 1e-6f);
        // Half progress halves the shrink: 1 − 0.5 × 0.48 = 0.76.
        assertEquals(0.76f, BottomSheetKt.progressScaleY(layer, 0.5f), 1e-6f);
        // The width is NaN and the low bits are zero, so the height is 0f; both scales then stay
        // at 1.
        layer.size = (long) Float.floatToIntBits(Float.NaN) << 32;
        assertEquals(1f, BottomSheetKt.progressScaleX(layer, 1f), 0f);
        assertEquals(1f, BottomSheetKt.progressScaleY(layer, 1f), 0f);
    }
}
