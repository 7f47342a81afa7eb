/*
 * A layout modifier that records in a state flow the constraints it was last measured with, and
 * lets callers suspend on that flow through subscribe. The flow starts with constraints packed
 * from zeros. Each measure pass overwrites it before measuring the single child, so later reads
 * see the newest constraints. The fold, all and modifyLayout methods put this node into a modifier
 * chain, and the intrinsic queries go to UiHelpers row helpers.
 */
package app.ui.image;

import account.benefit.state.BenefitUtilsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutines6.UiHelpers;
import app.flow20.ForwardingFlow;
import app.push.cache.BitmapLoadContinuation;
import app.size.SizeModifierElement;
import ui.layout.Collector;
import ui.layout.LayoutModifier;
import ui.layout.MeasureResult;
import ui.layout.MeasureScope;
import ui.layout.Measurable;
import ui.layout.Placeable;
import ui.modifier.Modifier2;
import ui.node.IntrinsicMeasureScope;
import ui.unit.Constraints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutNode implements SizeModifierElement, LayoutModifier {
    /**
     * Constraints from the most recent measure pass; set in the constructor and in measure, read
     * through subscribe.
     */
    public final MutableStateFlow state;
    
    public LayoutNode() {
        // Initial value until the first measure pass writes real constraints.
        final long zero = LayoutConstants.ZERO;
        this.state = StateFlowKt.MutableStateFlow(new Constraints(zero));
    }
    
    @Override
    public final Modifier2 modifyLayout(final Modifier2 modifier) {
        return BenefitUtilsKt.combine(this, modifier);
    }
    
    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        // Hands the accumulator and this node straight to operation, so folding over this single
        // element is one call.
        return operation.invoke(initial, this);
    }
    
    @Override
    public final Object subscribe(final BitmapLoadContinuation collector) {
        // Suspends through the given continuation until the flow built over the state yields an
        // element, and returns that first element.
        return FlowKt.first(new ForwardingFlow(this.state, 7), collector);
    }
    
    @Override
    public final int minIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope, final Measurable measurable, final int width) {
        return UiHelpers.maxWidthRow(this, intrinsicMeasureScope, measurable, width);
    }
    
    @Override
    public final int maxIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope, final Measurable measurable, final int height) {
        return UiHelpers.minWidthRow(this, intrinsicMeasureScope, measurable, height);
    }
    
    @Override
    public final int minIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope, final Measurable measurable, final int height) {
        return UiHelpers.minHeightRow(this, intrinsicMeasureScope, measurable, height);
    }
    
    @Override
    public final int maxIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope, final Measurable measurable, final int height) {
        return UiHelpers.maxHeightRow(this, intrinsicMeasureScope, measurable, height);
    }
    
    // Publishes the incoming constraints, then measures and places the child at its own size.
    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final Measurable measurable, final long n) {
        final Constraints constraints = new Constraints(n);
        final MutableStateFlow state = this.state;
        // The state is updated before the child is measured, so the new constraints are stored
        // even if measuring the child throws.
        state.update(null, constraints);
        // The constraints are passed on unchanged, so the child gets exactly what this node
        // received.
        final Placeable measure = measurable.measure(n);
        // The node reports the child's size as its own: a child measured at 120 by 40 makes this
        // layout 120 by 40. A Collector built from the placeable is the placement block.
        return UiHelpers.lazyItemsSimple(measureScope, measure.width, measure.height, new Collector(measure, 3));
    }

    @Override
    public final boolean all(final Function1 predicate) {
        return BenefitUtilsKt.any(this, predicate);
    }
}
