package app.text4;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightAdjuster implements LineHeightSpan {

    public final int targetHeight;

    public LineHeightAdjuster(int lineHeight) {
        this.targetHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int originalLineHeight = fm.descent - fm.ascent;
        // Zero or negative heights are left untouched, which also avoids dividing by zero.
        if (originalLineHeight <= 0) {
            return;
        }
        // Example: ascent -20, descent 5, target 30 gives descent round(6.0) = 6 and ascent 6 - 30
        // = -24.
        int targetLineHeight = this.targetHeight;
        // Scale the descent proportionally, then place the ascent so the line spans exactly the target height
        fm.ascent = (fm.descent = Math.round((fm.descent * (((targetLineHeight * 1.0f) / originalLineHeight) * 1.0f)))) - targetLineHeight;
    }
}
