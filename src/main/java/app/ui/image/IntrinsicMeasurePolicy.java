/*
 * A shared, stateless layout policy for a box whose size depends only on its constraints: measure
 * never reads the child list. Each of the four intrinsic size queries passes this policy, the
 * scope, the children and the given width or height to a UiHelpers helper and returns that
 * helper's result.
 */
package app.ui.image;

import app.coroutines6.UiHelpers;
import java.util.List;
import ui.layout.BoxScope;
import ui.layout.IntrinsicScope;
import ui.layout.MeasureResult;
import ui.layout.MeasureScope;
import ui.unit.Constraints;

public final class IntrinsicMeasurePolicy implements BoxScope {
    public static final IntrinsicMeasurePolicy INSTANCE = new IntrinsicMeasurePolicy();

    // Takes the largest size the constraints allow and places nothing.
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measureResults, long constraints) {
        // For constraints with a maximum of 300 by 200, the result is 300 by 200 whether the list
        // holds no children or many; the placement block is Function1Lambda.ignoreResult.
        return UiHelpers.lazyItemsSimple(measureScope, Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), Function1Lambda.ignoreResult);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope lambdaProvider, List list, int height) {
        return UiHelpers.maxWidthColumnList(this, lambdaProvider, list, height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope lambdaProvider, List list, int height) {
        return UiHelpers.minWidthColumnList(this, lambdaProvider, list, height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope lambdaProvider, List list, int width) {
        return UiHelpers.maxHeightColumnList(this, lambdaProvider, list, width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope lambdaProvider, List list, int width) {
        return UiHelpers.minHeightColumnList(this, lambdaProvider, list, width);
    }
}
