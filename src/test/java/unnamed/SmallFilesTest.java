/*
 * Unit tests that build small helper objects directly and check one effect each: an Animatable
 * driven with a float converter, the choreographer returned by ChoreographerLambda,
 * LetterSpacingSpan on both paints, insets set through WindowInsetsBuilder30, StateSetter's two
 * kinds, and the PaddingDefaults constant.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Insets;
import android.text.TextPaint;
import android.view.Choreographer;
import android.view.WindowInsets;
import java.lang.reflect.Field;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallFilesTest {
    /** Float.VectorConverter as Animatable expects it: f to a 1D vector, g back to a Float. */
    private static final SlotPair FLOAT_CONVERTER = new SlotPair((Function1) value -> new AnimationVector1D((Float) value),
            (Function1) vector -> ((AnimationVector) vector).a(0));

    /**
     * Class.getField finds only public fields, so the name must be a public field of Animatable.
     * The value is stored as a 1D vector.
     */
    private static void setBound(Animatable animatable, String name, float value) throws Exception {
        Field field = Animatable.class.getField(name);
        field.setAccessible(true);
        field.set(animatable, new AnimationVector1D(value));
    }

    @Test
    public void animatableReachesItsTargetAndClampsToNarrowedBounds() throws Exception {
        Animatable animatable = new Animatable(0.0F, FLOAT_CONVERTER, 0.01F);
        Animatable.animateTo(animatable, 1.0F, null, new ChoreographerLambda(2, null), 2);
        assertEquals(1.0F, animatable.c.f.getValue());

        // With nothing set, 5 comes back unchanged. Once the two fields hold 0 and 3, the test
        // expects 5 to give 3, -2 to give 0, and 2 to stay 2.
        assertEquals(5.0F, animatable.b(5.0F));
        setBound(animatable, "j", 0.0F);
        setBound(animatable, "k", 3.0F);
        assertEquals(3.0F, animatable.b(5.0F));
        assertEquals(0.0F, animatable.b(-2.0F));
        assertEquals(2.0F, animatable.b(2.0F));
    }

    @Test
    public void choreographerLambdaReturnsTheMainThreadChoreographer() {
        // It must be the very instance that Choreographer.getInstance returns on this thread; both
        // arguments are null.
        assertSame(Choreographer.getInstance(), new ChoreographerLambda(2, null).invoke(null, null));
    }

    @Test
    public void letterSpacingSpanSetsSpacingForMeasureAndDraw() {
        LetterSpacingSpan span = new LetterSpacingSpan(0.25F);
        TextPaint measured = new TextPaint();
        span.updateMeasureState(measured);
        TextPaint drawn = new TextPaint();
        span.updateDrawState(drawn);
        // A delta of 0 means both paints must carry exactly 0.25.
        assertEquals(0.25F, measured.getLetterSpacing(), 0.0F);
        assertEquals(0.25F, drawn.getLetterSpacing(), 0.0F);
    }

    @Test
    public void insetsBuilderSetsInsetsOnThePlatformBuilder() {
        WindowInsetsBuilder30 builder = new WindowInsetsBuilder30();
        // With mask 1 | 2, both status-bar and navigation-bar insets must equal (1, 2, 3, 4),
        // while IME insets stay NONE.
        builder.d(1 | 2, new CompatInsets(1, 2, 3, 4));
        WindowInsets insets = builder.e.build();
        Insets expected = Insets.of(1, 2, 3, 4);
        assertEquals(expected, insets.getInsets(WindowInsets.Type.statusBars()));
        assertEquals(expected, insets.getInsets(WindowInsets.Type.navigationBars()));
        assertEquals(Insets.NONE, insets.getInsets(WindowInsets.Type.ime()));
    }

    @Test
    public void stateSetterStoresItsKindsValueAndRefusesTheOther() {
        SnapshotMutableState state = new SnapshotMutableState(null);
        // Kind 0 stores a GameEntry and kind 1 a LoadState. Handing either kind the other type
        // throws ClassCastException.
        new StateSetter(state, (byte) 0).invoke(GameEntry.HELIX);
        assertSame(GameEntry.HELIX, state.getValue());
        new StateSetter(state, (byte) 1).invoke(LoadState.LOADED);
        assertSame(LoadState.LOADED, state.getValue());
        assertThrows(ClassCastException.class, () -> new StateSetter(state, (byte) 0).invoke(LoadState.FAILED));
        assertThrows(ClassCastException.class, () -> new StateSetter(state, (byte) 1).invoke(GameEntry.GAS));
    }

    @Test
    public void paddingDefaultsLoadsWithNoPadding() {
        // Simply loading the class must give a NONE of 0.
        assertEquals(0, PaddingDefaults.NONE);
    }
}
