/*
 * A single shared measure policy. Its intrinsic queries fall back to the MeasureHelpers defaults,
 * passing the policy itself along. Its measure reports a layout sized straight from the incoming
 * constraints and leaves placement to a ChartSource(1) block. The children list given to measure
 * is not read there.
 */
package app.dispatch;

import java.util.List;

import app.layout.defaults.MeasureHelpers;
import app.unit.Constraints;
import ui.layout.BoxScope;
import ui.layout.DensityScope;
import ui.layout.LayoutResult;
import ui.layout.MeasureScope;

public final class PassthroughMeasurePolicy implements BoxScope {
    /**
     * The class has no instance fields, so the one instance created in the static initializer
     * serves every caller.
     */
    public static final PassthroughMeasurePolicy INSTANCE;

    static {
        PassthroughMeasurePolicy passthroughMeasurePolicy;
        INSTANCE = passthroughMeasurePolicy = new PassthroughMeasurePolicy();
    }

    /**
     * Each intrinsic method hands this policy, the scope, the children and the given size to the
     * matching default helper.
     */
    @Override
    public final int minIntrinsicWidth(DensityScope densityScope, List list, int n) {
        return MeasureHelpers.defaultMinIntrinsicWidth(this, densityScope, list, n);
    }

    @Override
    public final int minIntrinsicHeight(DensityScope densityScope, List list, int n) {
        return MeasureHelpers.defaultMinIntrinsicHeight(this, densityScope, list, n);
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope densityScope, List list, int n) {
        return MeasureHelpers.defaultMaxIntrinsicWidth(this, densityScope, list, n);
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope densityScope, List list, int n) {
        return MeasureHelpers.defaultMaxIntrinsicHeight(this, densityScope, list, n);
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, List list, long l) {
        // widthOf and heightOf unpack the two dimensions from the packed constraints value l, so
        // the reported size depends only on l and not on any child.
        int n = Constraints.widthOf(l);
        int n2 = Constraints.heightOf(l);
        ChartSource chartSource = new ChartSource(1);
        return MeasureHelpers.layout(measureScope, n, n2, chartSource);
    }
}
