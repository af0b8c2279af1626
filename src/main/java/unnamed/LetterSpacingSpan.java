/*
 * A text span that sets the paint's letter spacing to e, in ems as TextPaint takes it, for both
 * drawing and measuring, so measured widths match drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float e;

    public LetterSpacingSpan(float e) {
        this.e = e;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.e);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.e);
    }
}
