/*
 * Raises spanned text by a third of the font's ascent in place of the default superscript shift.
 */
package com.miralio.core.utils;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public class TopSuperscriptSpan extends SuperscriptSpan {

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Ascent is negative, so an ascent of -36 adds -12 and moves the baseline up.
        textPaint.baselineShift += (int) (textPaint.ascent() / 3f);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        // Measuring applies the same shift, so layout matches drawing.
        textPaint.baselineShift += (int) (textPaint.ascent() / 3f);
    }

}
