/*
 * Applies one paint change, chosen by mode, in the same way when text is measured and when it is
 * drawn, so that layout and rendering agree. Both changes add to the paint's current values, so
 * the effect stacks with other spans.
 */
package text.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Mode 0 shifts the baseline by a fraction of the ascent; any other mode adds to the text skew.
 */
public final class ShiftSkewSpan extends MetricAffectingSpan {

    public final int mode;
    public final float scale;

    public ShiftSkewSpan(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (this.mode) {
            case 0:
                // ascent() is negative, so a positive scale gives a negative shift, and ceil
                // rounds toward zero; for example, ascent -25 with scale 0.5 gives -12.
                paint.baselineShift += (int) Math.ceil(paint.ascent() * this.scale);
                break;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + this.scale);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        switch (this.mode) {
            case 0:
                paint.baselineShift += (int) Math.ceil(paint.ascent() * this.scale);
                break;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + this.scale);
                break;
        }
    }
}
