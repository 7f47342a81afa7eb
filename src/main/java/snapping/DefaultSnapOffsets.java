/*
 * SnapOffsetProvider for a pager. approachOffset turns a fling's decay distance into an approach
 * distance clamped to one page from the starting page. snapOffset finds the nearest page offsets
 * on each side of zero and lets snapFunction choose one of them or 0. Both methods read page size,
 * spacing, page count and layout info from pagerState.
 */
package snapping;

import app.checks.Checks;
import app.config5.UiSupport;
import gx1.AppUtils;
import app.math.MathUtils;
import app.compose.lambdas.ScreenContentLambda;
import app.slider.PagerState;
import app.slider.RunSet;
import app.slider.SliderConfig;
import app.slider.SliderItem;
import app.slider.SliderState;
import app.sync2.MutableState2;

import java.util.List;

public final class DefaultSnapOffsets implements SnapOffsetProvider {
    public final PagerState pagerState;
    public final ScreenContentLambda snapFunction;

    public DefaultSnapOffsets(PagerState pagerState, ScreenContentLambda screenContentLambda, SliderConfig sliderConfig) {
        this.pagerState = pagerState;
        this.snapFunction = screenContentLambda;
    }

    @Override
    public final float approachOffset(float velocity, float decayOffset) {
        PagerState pagerState = this.pagerState;
        int pageSize = pagerState.pageSize();
        MutableState2 layoutInfoState = pagerState.layoutInfoState;
        // pageSizeWithSpacing is the stride of one page. A zero stride would divide by zero below,
        // so no approach is made.
        int pageSizeWithSpacing = ((SliderState) layoutInfoState.getValue()).pageSpacing + pageSize;
        if (pageSizeWithSpacing == 0) {
            return 0.0f;
        }
        int startPage;
        // A negative velocity counts from the page after currentPage, and any other velocity
        // counts from currentPage.
        if (velocity < 0.0f) {
            startPage = pagerState.currentPage + 1;
        } else {
            startPage = pagerState.currentPage;
        }
        // Example: stride 100, decayOffset 350, currentPage 2, positive velocity gives targetPage
        // = 3 + 2 = 5.
        int targetPage = (int) (decayOffset / pageSizeWithSpacing) + startPage;
        int pageCount = pagerState.pageCount();
        int result = 0;
        int coercedPage = MathUtils.coerceIn(targetPage, 0, pageCount);
        pagerState.pageSize();
        int pageSpacing = ((SliderState) layoutInfoState.getValue()).pageSpacing;
        long start = startPage;
        long one = 1;
        // Long arithmetic keeps startPage ± 1 from overflowing before it is clamped back into int
        // range.
        long lower = start - one;
        long upper = start + one;
        // Keep the target within one page of the start page, then measure the distance in pixels
        int distance = Math.abs((MathUtils.coerceIn(MathUtils.coerceIn(coercedPage, (int) (lower < 0L ? 0L : lower), (int) (upper > 2147483647L ? 2147483647L : upper)), 0,
                pagerState.pageCount()) - startPage) * pageSizeWithSpacing) - pageSizeWithSpacing;
        // Continuing the example with 10 pages: page 5 clamps to 3, |3 - 2| * 100 - 100 = 0, so
        // the approach is 0. A negative distance also leaves result at 0.
        if (distance >= 0) {
            result = distance;
        }
        if (result == 0) {
            return result;
        }
        // The sign follows velocity so the approach moves in the fling's direction.
        return Math.signum(velocity) * result;
    }

    @Override
    public final float snapOffset(float velocity) {
        PagerState pagerState = this.pagerState;
        StartAnchor toOffset = pagerState.layoutInfo().snapPosition;
        List visiblePages = pagerState.layoutInfo().visiblePages;
        List list = visiblePages;
        int visiblePagesSize = visiblePages.size();
        float lowerBound = Float.NEGATIVE_INFINITY;
        float upperBound = Float.POSITIVE_INFINITY;
        // Tracks the largest page offset at or below zero and the smallest at or above zero. An
        // offset of exactly 0 sets both bounds.
        for (int i = 0; i < visiblePagesSize; i++) {
            SliderItem item = (SliderItem) list.get(i);
            AppUtils.getMainAxisSize(pagerState.layoutInfo());
            int endPadding = pagerState.layoutInfo().endPadding;
            int startPadding = pagerState.layoutInfo().startPadding;
            int viewportSize = pagerState.layoutInfo().viewportSize;
            int position = ((RunSet) item).offset;
            pagerState.pageCount();
            toOffset.getClass();
            float right = (float) position - 0;
            if (right <= 0.0f) {
                if (right > lowerBound) {
                    lowerBound = right;
                }
            }
            if (right >= 0.0f) {
                if (right < upperBound) {
                    upperBound = right;
                }
            }
        }
        // If all pages lie on one side, the missing bound copies the other. With no visible pages
        // both bounds stay infinite.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound;
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound;
        }
        // When the pager cannot scroll forward, upperBound becomes 0, and lowerBound does too if
        // isStartOffset holds for this velocity.
        if (!pagerState.canScrollForward()) {
            if (UiSupport.isStartOffset(pagerState, velocity)) {
                lowerBound = 0.0f;
                upperBound = 0.0f;
            } else {
                upperBound = 0.0f;
            }
        }
        // When the pager cannot scroll backward, lowerBound becomes 0, and upperBound does too
        // unless isStartOffset holds.
        if (!pagerState.canScrollBackward()) {
            boolean isStartOffset = UiSupport.isStartOffset(pagerState, velocity);
            lowerBound = 0.0f;
            if (!isStartOffset) {
                upperBound = 0.0f;
            }
        }
        float floatValue = ((Number) this.snapFunction.invoke(Float.valueOf(velocity), Float.valueOf(lowerBound), Float.valueOf(upperBound))).floatValue();
        // checkFailed reports a snapFunction result that is neither bound nor 0.
        if (floatValue != lowerBound && floatValue != upperBound && floatValue != 0.0f) {
            Checks.checkFailed("Final Snapping Offset Should Be one of " + lowerBound + ", " + upperBound + " or 0.0");
        }
        // An infinite result, which can arise when a bound stayed infinite, becomes 0 so no
        // infinite scroll is requested.
        if (floatValue == Float.POSITIVE_INFINITY || floatValue == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return floatValue;
    }
}
