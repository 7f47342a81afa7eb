/*
 * Forces every line of text to a fixed height by rewriting the font metrics passed to
 * chooseHeight. The first call computes the target ascent and descent from its metrics and caches
 * them in the fields, and later lines reuse them. The difference between the target height and the
 * font's own height is split above and below the text according to topRatio. The first line keeps
 * the font's ascent when fixTop is set, and the line ending at lastLine keeps its descent when
 * fixBottom is set.
 */
package text.span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import util.LogUtil;

public final class LineHeightRatioSpan implements LineHeightSpan {

    public final float lineHeight;
    public final int lastLine;
    public final boolean fixTop;
    public final boolean fixBottom;
    public final float topRatio;
    public final boolean clampToFit;
    public int outAscent;
    public int outDescent;
    public int innerAscent;
    public int innerDescent;
    public int extraAscent;
    public int extraDescent;

    public LineHeightRatioSpan(
            float lineHeight,
            int lastLine,
            boolean fixTop,
            boolean fixBottom,
            float topRatio,
            boolean clampToFit
    ) {
        this.lineHeight = lineHeight;
        this.lastLine = lastLine;
        this.fixTop = fixTop;
        this.fixBottom = fixBottom;
        this.topRatio = topRatio;
        this.clampToFit = clampToFit;
        // chooseHeight treats an outAscent of Integer.MIN_VALUE as meaning nothing has been
        // computed yet.
        this.outDescent = Integer.MIN_VALUE;
        this.outAscent = Integer.MIN_VALUE;
        this.innerDescent = Integer.MIN_VALUE;
        this.innerAscent = Integer.MIN_VALUE;
        // An out-of-range ratio is only logged; construction continues and the value is still
        // used.
        if (!(0.0f <= topRatio && topRatio <= 1.0f) && topRatio != -1.0f) {
            LogUtil.error("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int firstLineTop;
        int lineLength = fm.descent - fm.ascent;
        if (lineLength <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.lastLine;
        boolean fixForLastLine = this.fixBottom;
        boolean fixForFirstLine = this.fixTop;
        // A single line with both ends fixed keeps the font's metrics unchanged.
        if (isFirstLine && isLastLine && fixForLastLine && fixForFirstLine) {
            return;
        }
        if (this.outAscent == Integer.MIN_VALUE) {
            float topRatio;
            int lineHeight = (int) Math.ceil(this.lineHeight);
            int toChange = lineHeight - lineLength;
            // With clampToFit set, a target no taller than the font leaves the metrics as they are
            // instead of shrinking the line.
            if (this.clampToFit && toChange <= 0) {
                this.outAscent = fm.ascent;
                this.innerAscent = this.outAscent;
                this.outDescent = fm.descent;
                this.innerDescent = this.outDescent;
                this.extraAscent = 0;
                this.extraDescent = 0;
            } else {
                float ratio = this.topRatio;
                if (ratio == -1.0f) {
                    // Use the font's own share of the ascent in the line.
                    topRatio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                } else {
                    topRatio = ratio;
                }
                // Example: ascent -40, descent 10, height 70 and ratio 0.5 give toChange 20 and
                // ceil(10) = 10 below, so innerDescent is 20 and innerAscent is -50, adding 10 at
                // each side.
                int descent = toChange <= 0 ? (int) Math.ceil(toChange * topRatio) : (int) Math.ceil((1.0f - topRatio) * toChange);
                this.innerDescent = descent + fm.descent;
                this.innerAscent = this.innerDescent - lineHeight;
                this.outAscent = this.fixTop ? fm.ascent : this.innerAscent;
                this.outDescent = this.fixBottom ? fm.descent : this.innerDescent;
                this.extraAscent = fm.ascent - this.outAscent;
                this.extraDescent = this.outDescent - fm.descent;
            }
        }
        if (isFirstLine) {
            firstLineTop = this.outAscent;
        } else {
            firstLineTop = this.innerAscent;
        }
        fm.ascent = firstLineTop;
        fm.descent = isLastLine ? this.outDescent : this.innerDescent;
    }
}
