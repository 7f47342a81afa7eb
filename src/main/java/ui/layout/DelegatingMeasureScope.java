/*
 * Measure scope that answers density, font scale, the look-ahead flag and every unit conversion by
 * forwarding to a wrapped DensityScope, while it reports its own fixed layout direction. layout
 * clamps negative sizes to zero, rejects sizes above 24 bits, and packs the result into a
 * FixedSizeLayoutResult. layoutWithoutCallback goes through layout with no placement block.
 */
package ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import checks.Preconditions;

import unit.LayoutDirection;

public final class DelegatingMeasureScope implements MeasureScope, DensityScope {

    public final DensityScope delegate;
    /**
     * getLayoutDirection returns this value instead of the delegate's direction.
     */
    public final LayoutDirection layoutDirection;

    public DelegatingMeasureScope(DensityScope delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float toDp(float value) {
        return this.delegate.toDp(value);
    }

    @Override
    public final float toDp(long value) {
        return this.delegate.toDp(value);
    }

    @Override
    public final float toDp(int value) {
        return this.delegate.toDp(value);
    }

    @Override
    public final float toPx(float value) {
        return this.delegate.toPx(value);
    }

    @Override
    public final float toPx(long value) {
        return this.delegate.toPx(value);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final int roundToPx(long value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final long toDpSize(long value) {
        return this.delegate.toDpSize(value);
    }

    @Override
    public final long toSize(long value) {
        return this.delegate.toSize(value);
    }

    @Override
    public final long toSp(float value) {
        return this.delegate.toSp(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final MeasureResult layout(
            int width,
            int height,
            Map alignmentLines,
            Function1 placeAction,
            Function1 rulers) {
        // A negative width or height becomes 0, so a request of -5 x 10 is laid out as 0 x 10.
        int clampedWidth = width >= 0 ? width : 0;
        if (height < 0) {
            height = 0;
        }
        // The mask -16777216 covers every bit above the low 24, so a size of 16777216 fails and
        // 16777215 passes. The check runs after clamping, so negative inputs never reach it.
        if (((clampedWidth & (-16777216)) != 0) || ((height & (-16777216)) != 0)) {
            Preconditions.fail("Size(" + clampedWidth + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The rulers argument is not passed on; only the width, height, alignment lines and
        // placement block reach the result.
        return new FixedSizeLayoutResult(clampedWidth, height, alignmentLines, placeAction);
    }

    @Override
    public final MeasureResult layoutWithoutCallback(
            int width,
            int height,
            Map alignmentLines,
            Function1 rulers) {
        // A null placement block still goes through the same clamping and range check.
        return layout(width, height, alignmentLines, null, rulers);
    }
}
