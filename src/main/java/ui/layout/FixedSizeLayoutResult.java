/*
 * Immutable measure result that holds a width, height, alignment lines and placement block exactly
 * as given. The constructor does no checking, so range checks fall to callers such as
 * DelegatingMeasureScope.layout. placeChildren does nothing, and the placement block is null when
 * the result comes from layoutWithoutCallback.
 */
package ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FixedSizeLayoutResult implements MeasureResult {

    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placeAction;

    public FixedSizeLayoutResult(
            int width,
            int height,
            Map alignmentLines,
            Function1 placeAction) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placeAction = placeAction;
    }

    @Override
    public final Function1 getPlaceAction() {
        return this.placeAction;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final void placeChildren() {}
}
