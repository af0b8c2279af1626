package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.function.Consumer;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    private static final long SCRIM = 0x52000000L << 32;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HostView host = new HostView(activity);
    private final MutableState open = new uh0(Boolean.TRUE);
    private ModalSheetState state;

    /** A screen holding a sheet state and, while open, the modal sheet with one text. */
    private final ContentLambda screen = (composer, changed) -> {
        Composer c = (Composer) composer;
        c.startReplaceGroup(0);
        state = BottomSheetKt.rememberSheetState(c, 6, 2);
        c.startReplaceGroup((Boolean) open.getValue() ? 1 : 2);
        if ((Boolean) open.getValue()) {
            BottomSheetKt.modalBottomSheet(() -> {
                open.setValue(false);
                return Unit.INSTANCE;
            }, null, state, 0f, false, null, 0xFFFFFFFFL << 32, 0xFF000000L << 32, SCRIM,
                    ComposeUtils.sheetShape, null, null, new TextConfig(2, true, (ThreeArgLambda) (scope, inner, ch) -> {
                        ((Composer) inner).startNode(new TextPolicy("about", 16L, 0f, 400, 0, false),
                                ModifierCompanion.INSTANCE);
                        ((Composer) inner).endGroup(true);
                        return Unit.INSTANCE;
                    }), c, 6);
        }
        c.endGroup(false);
        c.endGroup(false);
        return Unit.INSTANCE;
    };

    private Dialog showSheet() {
        host.setContent(screen);
        activity.setContentView(host);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        for (int pass = 0; pass < 3; pass++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View find(View view, Class<?> kind) {
        if (kind.isInstance(view)) {
            return view;
        }
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            View found = find(((ViewGroup) view).getChildAt(index), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sheetOpensInADialogAboveTheScrim() {
        Dialog dialog = showSheet();
        assertTrue(dialog.isShowing());
        assertSame(SheetValue.Expanded, state.getCurrentValue());
        View root = dialog.getWindow().getDecorView();
        TextView text = (TextView) find(root, TextView.class);
        assertEquals("about", text.getText().toString());
        View sheet = (View) text.getParent().getParent();
        assertEquals(root.getHeight() - sheet.getHeight(), sheet.getTranslationY(), 0f);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        assertEquals(0x52000000, bitmap.getPixel(root.getWidth() / 2, 5));
        assertEquals(0xFFFFFFFF, bitmap.getPixel(root.getWidth() / 2, root.getHeight() - 5));
    }

    @Test
    public void scrimTapAndBackEachCloseTheSheet() {
        for (Consumer<Dialog> close : java.util.List.<Consumer<Dialog>>of(
                dialog -> find(dialog.getWindow().getDecorView(), CanvasPolicy.CanvasView.class).performClick(),
                Dialog::onBackPressed)) {
            open.setValue(true);
            Dialog dialog = showSheet();
            assertTrue(dialog.isShowing());
            close.accept(dialog);
            idle();
            assertSame(SheetValue.Hidden, state.getCurrentValue());
            assertFalse((Boolean) open.getValue());
            assertFalse(dialog.isShowing());
            assertTrue(host.isShown());
        }
    }

    @Test
    public void rememberedStateStartsHiddenAndIsRestoredWithItsValue() {
        open.setValue(false);
        showSheet();
        ModalSheetState first = state;
        assertSame(SheetValue.Hidden, first.getCurrentValue());
        assertTrue(first.skipPartiallyExpanded);
        first.expand();
        host.disposeComposition();
        new HostView(activity).setContent(screen);
        assertNotSame(first, state);
        assertSame(SheetValue.Expanded, state.getCurrentValue());
    }

    @Test
    public void backScaleShrinksByAtMost48And24DpOfTheLayer() {
        LayerScope layer = new LayerScope();
        layer.density = () -> 2f;
        layer.size = (long) Float.floatToIntBits(200f) << 32 | Float.floatToIntBits(100f);
        assertEquals(0.52f, BottomSheetKt.progressScaleX(layer, 1f), 1e-6f);
        assertEquals(0.52f, BottomSheetKt.progressScaleY(layer, 1f), 1e-6f);
        assertEquals(0.76f, BottomSheetKt.progressScaleY(layer, 0.5f), 1e-6f);
        layer.size = (long) Float.floatToIntBits(Float.NaN) << 32;
        assertEquals(1f, BottomSheetKt.progressScaleX(layer, 1f), 0f);
        assertEquals(1f, BottomSheetKt.progressScaleY(layer, 1f), 0f);
    }
}
