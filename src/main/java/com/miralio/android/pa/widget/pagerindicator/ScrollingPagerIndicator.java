/*
 * Draws a row of page dots, sizing and colouring each by how selected it is. When there are more
 * pages than visibleDotCount, only a sliding window of dots is shown. updateDotCount lays out one
 * x position per dot at a fixed step. onPageScrolled or setCurrentPosition then fills per-dot
 * weights, and computeOffset moves dotOffset, the window's left edge. onDraw paints the dots
 * inside the window, blending size and colour by weight. In looped overflow mode a fixed buffer of
 * dots is laid out instead, and weights come from each dot's distance to the window centre.
 */
package com.miralio.android.pa.widget.pagerindicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.miralio.android.pa.R;

import java.util.Arrays;

import unnamed.DensityUtils;

public class ScrollingPagerIndicator extends View {

    public final Paint paint;
    public final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    public final int minDotSize;
    public final int maxDotSize;
    public final int dotStep;
    public Runnable pendingUpdate;
    public boolean drawFirstAsLine = false;
    public int dotColor;
    public int selectedDotColor;
    /**
     * Unscrolled x of each dot's centre; dotOffset is subtracted only when drawing.
     */
    public float[] dotPositions;
    /**
     * Selection weight per dot, from 0 (unselected) to 1 (selected). onDraw ignores it in looped
     * overflow mode.
     */
    public float[] dotScales;
    public float dotOffset;
    public int dotCount;
    /**
     * Window width: (visibleDotCount - 1) steps plus one max-size dot. It is only set once the dot
     * count reaches the threshold.
     */
    public float totalWidth;
    public int visibleDotCount;
    public int visibleDotThreshold;
    public int bufferDotCount;
    public boolean looped;
    /**
     * Set by the first updateDotCount, after which a call with an unchanged count does nothing.
     */
    public boolean needsRelayout;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollingPagerIndicator,
                defStyle, R.style.ScrollingPagerIndicator);

        dotColor = a.getColor(0, 0);
        // Falls back to the unselected colour when the attribute is absent.
        selectedDotColor = a.getColor(1, dotColor);
        this.minDotSize = a.getDimensionPixelSize(3, 0);
        this.maxDotSize = a.getDimensionPixelSize(2, 0);
        // Centre-to-centre distance between dots: the minimum dot size plus the spacing attribute.
        this.dotStep = minDotSize + a.getDimensionPixelSize(4, 0);
        this.looped = a.getBoolean(5, false);
        int visibleDotCount = a.getInt(6, 0);
        // Runs while pendingUpdate is null, so it only requests layout. The fallback 0 is even, so
        // without an odd attribute or style value this throws.
        setVisibleDotCount(visibleDotCount);
        this.visibleDotThreshold = a.getInt(7, 2);

        a.recycle();

        paint = new Paint();
        paint.setStrokeWidth(DensityUtils.dpToPx(context, 2));
        paint.setAntiAlias(true);

        if (isInEditMode()) {
            // In the layout editor, shows a full window with the middle dot selected, e.g.
            // position 2 of 5.
            setDotCount(visibleDotCount);
            onPageScrolled(visibleDotCount / 2, 0);
        }
    }

    public int getDotColor() {
        return dotColor;
    }

    public int getSelectedDotColor() {
        return selectedDotColor;
    }

    public int getVisibleDotCount() {
        return visibleDotCount;
    }

    public int getVisibleDotThreshold() {
        return visibleDotThreshold;
    }

    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
        invalidate();
    }

    public void setDotCount(int dotCount) {
        updateDotCount(dotCount);
    }

    public void setLooped(boolean looped) {
        this.looped = looped;
        runPendingUpdate();
        invalidate();
    }

    public void setSelectedDotColor(int selectedDotColor) {
        this.selectedDotColor = selectedDotColor;
        invalidate();
    }

    public void setVisibleDotCount(int visibleDotCount) {
        // An odd count gives a single centre dot; 5 gives a buffer of 7.
        if (visibleDotCount % 2 == 0) {
            throw new IllegalArgumentException("visibleDotCount must be odd");
        }
        this.visibleDotCount = visibleDotCount;
        this.bufferDotCount = visibleDotCount + 2;
        if (pendingUpdate != null) {
            runPendingUpdate();
        } else {
            requestLayout();
        }
    }

    public void setVisibleDotThreshold(int visibleDotThreshold) {
        this.visibleDotThreshold = visibleDotThreshold;
        if (pendingUpdate != null) {
            runPendingUpdate();
        } else {
            requestLayout();
        }
    }

    public final void updateDotCount(int count) {
        if (this.dotCount != count || !needsRelayout) {
            this.dotCount = count;
            this.needsRelayout = true;
            // getDotCount returns the buffer size in looped overflow mode, so the arrays may not
            // match count.
            dotPositions = new float[getDotCount()];
            dotScales = new float[dotPositions.length];

            //小于指定个数的时候隐藏圆点
            if (count < visibleDotThreshold) {
                // onDraw skips drawing because the arrays are shorter than the threshold.
                requestLayout();
                invalidate();
                return;
            }
            //设置第一个圆点的位置
            float position = looped && this.dotCount > visibleDotCount ? 0 : maxDotSize / 2;
            for (int i = 0; i < getDotCount(); i++) {
                dotPositions[i] = position;
                dotScales[i] = 0;
                position += dotStep;
            }
            //总宽度
            this.totalWidth = (visibleDotCount - 1) * dotStep + maxDotSize;
            requestLayout();
            invalidate();
        }
    }

    private int getDotCount() {
        return looped && dotCount > visibleDotCount ? bufferDotCount : dotCount;
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (positionOffset < 0 || positionOffset > 1) {
            throw new IllegalArgumentException("Offset must be [0, 1]");
        }
        // Position 0 passes even when dotCount is 0.
        if (position < 0 || position != 0 && position >= dotCount) {
            throw new IndexOutOfBoundsException("page must be [0, adapter.getItemCount())");
        }
        if (looped && (dotCount > visibleDotCount || dotCount <= 1)) {
            // Only the window moves here, since onDraw derives sizes from distance to the centre.
            computeOffset(positionOffset, position);
            invalidate();
            return;
        }
        Arrays.fill(dotScales, 0);
        // setDotScale stores 1 - |value|, so the current dot gets 1 - offset and the next dot gets
        // offset. With offset 0.25 that is 0.75 and 0.25.
        setDotScale(position, positionOffset);
        if (position < dotCount - 1) {
            setDotScale(position + 1, 1 - positionOffset);
        } else if (dotCount > 1) { // For infinite rotation
            // On the last page the incoming weight goes to dot 0.
            setDotScale(0, 1 - positionOffset);
        }
        invalidate();

        computeOffset(positionOffset, position);
        invalidate();
    }

    /**
     * Compute where to start clipping based on current dot position
     *
     * @param positionOffset 页面滚动偏移量 [0, 1]
     * @param position       要显示的Position
     */
    public final void computeOffset(float positionOffset, int position) {
        if (dotCount <= visibleDotCount) {
            // Every dot fits in the window, so nothing is shifted.
            dotOffset = 0;
        } else if (!looped && dotCount > visibleDotCount) {
            // Centres the window on the current dot plus the scrolled fraction of a step, then
            // clamps it. Example: 9 dots at 5, 19, ... with width 66, page 0 gives -28, which is
            // locked to 33 - 33 = 0, so dots 0 to 4 show.
            dotOffset = dotPositions[position] + dotStep * positionOffset - totalWidth / 2;
            float minOffset = dotPositions[visibleDotCount / 2];
            float maxOffset = dotPositions[dotPositions.length - 1 - visibleDotCount / 2];
            if (dotOffset + totalWidth / 2 < minOffset) { // Lock offset left
                dotOffset = dotPositions[visibleDotCount / 2] - totalWidth / 2;
            } else if (dotOffset + totalWidth / 2 > maxOffset) { // Lock offset right
                dotOffset = maxOffset - totalWidth / 2;
            }
        } else {
            // The position argument is unused here: the buffer is fixed and only the fraction
            // moves the window. Example: buffer 7 at 0, 14, ... with width 66 gives 42 - 33 = 9,
            // so dots 14 to 70 show, centred on 42.
            dotOffset = dotPositions[bufferDotCount / 2] + dotStep * positionOffset -
                    totalWidth / 2;
        }
    }

    public final void setDotScale(int dotIndex, float dotScale) {
        if (dotScales != null && dotScales.length != 0)
            dotScales[dotIndex] = 1 - Math.abs(dotScale);
    }

    public final void selectDot(int position) {
        // Looped overflow mode sizes dots in onDraw, so nothing is selected here.
        if (looped && dotCount > visibleDotCount) {
            return;
        }
        for (int i = 0; i < dotScales.length; i++) {
            // Snaps to one fully selected dot with no partial weights.
            dotScales[i] = i == position ? 1 : 0;
        }
        invalidate();
    }

    public final int evaluateColor(float offset) {
        // 0 gives dotColor, 1 gives selectedDotColor, and values in between blend each ARGB
        // channel.
        return (Integer) colorEvaluator.evaluate(offset, dotColor, selectedDotColor);
    }

    public final void drawDot(Canvas canvas, float position, float size) {
        canvas.drawCircle(position - dotOffset, getMeasuredHeight() / 2, size / 2, paint);
    }

    public final void drawLineDot(Canvas canvas, float position, float size) {
        // Draws a plus sign: horizontal and vertical strokes of length size crossing at the dot
        // centre, using the 2dp stroke width.
        canvas.drawLine(position - dotOffset - size / 2, getMeasuredHeight() / 2,
                position - dotOffset + size / 2, getMeasuredHeight() / 2, paint);
        canvas.drawLine(position - dotOffset, getMeasuredHeight() / 2 + size / 2,
                position - dotOffset, getMeasuredHeight() / 2 - size / 2, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (dotPositions == null || dotPositions.length < visibleDotThreshold) return;

        int dotSpacing = dotStep;
        int maxDotSize = this.maxDotSize;
        int minDotSize = this.minDotSize;
        // Example: step 14, max 10, min 6 gives (14 + 2) * 0.7 = 11.2, minClipArea 5, and
        // moveSpace about 12.
        float maxClipArea = (dotSpacing + (maxDotSize - minDotSize) / 2) * 0.7f;
        float minClipArea = maxDotSize / 2;
        float moveSpace = dotSpacing * 0.85714287f;

        for (int i = 0; i < dotPositions.length; i++) {
            float position = dotPositions[i];
            // Skip offscreen dots
            if (position < dotOffset || position >= dotOffset + totalWidth) {
                continue;
            }

            float scale;
            if (looped && dotCount > visibleDotCount) {
                // Dots near the center are scaled up towards the selected size
                if (position >= dotOffset + totalWidth / 2 - moveSpace &&
                        position <= dotOffset + totalWidth / 2) {
                    // Weight is 1 at the window centre and falls linearly to 0 at moveSpace away.
                    // With centre 42 and moveSpace 12, a dot at 36 gets 0.5.
                    scale = (position - dotOffset - totalWidth / 2 + moveSpace) / moveSpace;
                } else if (position > dotOffset + totalWidth / 2 &&
                        position < dotOffset + totalWidth / 2 + moveSpace) {
                    scale = 1 - (position - dotOffset - totalWidth / 2) / moveSpace;
                } else {
                    scale = 0;
                }
            } else {
                scale = dotScales[i];
            }
            // Example: min 6, max 10, weight 0.5 gives size 8.
            float size = minDotSize + (maxDotSize - minDotSize) * scale;

            // Clip mode, make dots smaller when first and last dot is visible
            if (dotCount > visibleDotCount) {
                // When not looped, the first and last dots use the smaller clip area, so they
                // shrink only within half a max dot of the edge.
                float clipArea = looped || (i != 0 && i != dotPositions.length - 1) ? maxClipArea : minClipArea;
                if (position - dotOffset < clipArea) { // In left corner -------|
                    // Size scales with the distance d from the left edge: d 5.6 with clip 11.2
                    // halves it.
                    float ratio = (position - dotOffset) * size / clipArea;
                    if (ratio < size) {
                        size = ratio;
                    }
                } else if (position - dotOffset > canvas.getWidth() - clipArea) { // In right corner |--------------
                    // The right edge comes from the canvas width, not totalWidth.
                    float ratio = (-position + dotOffset + canvas.getWidth()) * size / clipArea;
                    if (ratio < size) {
                        size = ratio;
                    }
                }
            }

            // Colour follows the weight, not the clipped size.
            paint.setColor(evaluateColor(scale));

            if (drawFirstAsLine && i == 0) {
                drawLineDot(canvas, position, size);
            } else {
                drawDot(canvas, position, size);
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        if (isInEditMode()) {
            width = maxDotSize + (visibleDotCount - 1) * dotStep;
        } else if (dotCount >= visibleDotCount) {
            width = (int) totalWidth;
        } else {
            // Fewer dots than the window: the width fits them exactly, e.g. 3 dots give 10 + 2 *
            // 14 = 38.
            width = maxDotSize + dotStep * (dotCount - 1);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height;
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                // Never taller than one max dot, and capped by the available height.
                height = Math.min(maxDotSize, heightSize);
                break;
            default:
                height = maxDotSize;
                break;
        }
        setMeasuredDimension(width, height);
    }

    public void setCurrentPosition(int position) {
        // Out-of-range positions are ignored; 0 is let through here and stopped by the next check
        // when there are no dots.
        if (position != 0 && (position < 0 || position >= dotCount)) return;
        if (dotCount == 0) return;
        // Passing a zero fraction snaps the window onto the page before the dot is selected.
        computeOffset(0, position);
        selectDot(position);
    }

    public void runPendingUpdate() {
        if (pendingUpdate != null) {
            pendingUpdate.run();
            invalidate();
        }
    }
}
