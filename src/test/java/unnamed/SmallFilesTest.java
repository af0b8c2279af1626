package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Insets;
import android.text.TextPaint;
import android.view.Choreographer;
import android.view.WindowInsets;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallFilesTest {
    /** Float.VectorConverter as h7 expects it: f to a 1D vector, g back to a Float. */
    private static final s2 FLOAT_CONVERTER = new s2((lu) value -> new q7((Float) value),
            (lu) vector -> ((u7) vector).a(0));

    private static void setBound(h7 animatable, String name, float value) throws Exception {
        Field field = h7.class.getField(name);
        field.setAccessible(true);
        field.set(animatable, new q7(value));
    }

    @Test
    public void animatableReachesItsTargetAndClampsToNarrowedBounds() throws Exception {
        h7 animatable = new h7(0.0F, FLOAT_CONVERTER, 0.01F);
        h7.a(animatable, 1.0F, null, new h6(2, null), 2);
        assertEquals(1.0F, animatable.c.f.getValue());

        assertEquals(5.0F, animatable.b(5.0F));
        setBound(animatable, "j", 0.0F);
        setBound(animatable, "k", 3.0F);
        assertEquals(3.0F, animatable.b(5.0F));
        assertEquals(0.0F, animatable.b(-2.0F));
        assertEquals(2.0F, animatable.b(2.0F));
    }

    @Test
    public void choreographerLambdaReturnsTheMainThreadChoreographer() {
        assertSame(Choreographer.getInstance(), new h6(2, null).e(null, null));
    }

    @Test
    public void letterSpacingSpanSetsSpacingForMeasureAndDraw() {
        h40 span = new h40(0.25F);
        TextPaint measured = new TextPaint();
        span.updateMeasureState(measured);
        TextPaint drawn = new TextPaint();
        span.updateDrawState(drawn);
        assertEquals(0.25F, measured.getLetterSpacing(), 0.0F);
        assertEquals(0.25F, drawn.getLetterSpacing(), 0.0F);
    }

    @Test
    public void insetsBuilderSetsInsetsOnThePlatformBuilder() {
        h61 builder = new h61();
        builder.d(1 | 2, new e00(1, 2, 3, 4));
        WindowInsets insets = builder.e.build();
        Insets expected = Insets.of(1, 2, 3, 4);
        assertEquals(expected, insets.getInsets(WindowInsets.Type.statusBars()));
        assertEquals(expected, insets.getInsets(WindowInsets.Type.navigationBars()));
        assertEquals(Insets.NONE, insets.getInsets(WindowInsets.Type.ime()));
    }

    @Test
    public void stateSetterStoresItsKindsValueAndRefusesTheOther() {
        uh0 state = new uh0(null);
        new StateSetter(state, (byte) 0).h(GameEntry.HELIX);
        assertSame(GameEntry.HELIX, state.getValue());
        new StateSetter(state, (byte) 1).h(LoadState.LOADED);
        assertSame(LoadState.LOADED, state.getValue());
        assertThrows(ClassCastException.class, () -> new StateSetter(state, (byte) 0).h(LoadState.FAILED));
        assertThrows(ClassCastException.class, () -> new StateSetter(state, (byte) 1).h(GameEntry.GAS));
    }

    @Test
    public void paddingDefaultsLoadsWithNoPadding() {
        assertEquals(0, PaddingDefaults.NONE);
    }
}
