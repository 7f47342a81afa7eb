/*
 * Exposes a SuspendingBranch as a Flow. collect wraps the downstream collector in a case-specific
 * collector and hands it to owner.collect. The suspension result is passed through as the return
 * value.
 */
package app.factory3;

import app.chart.mapping.FlowTransformCollector;
import app.flow20.ChartStateMapper;
import app.flow27.FlowTransform;
import terminal.flow.SuspendingBranch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter2 implements Flow {
    public final int type;
    public final SuspendingBranch owner;

    public FlowAdapter2(SuspendingBranch suspendingBranch, int i) {
        this.type = i;
        this.owner = suspendingBranch;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect;
        // Case 0 wraps with FlowMapCollector(…, 2), case 1 with FlowTransformCollector(…, 2) and
        // case 2 with ChartStateMapper(…, 17). Every other type uses FlowTransform(…, 18). The
        // trailing int for each wrapper is fixed here, not taken from type.
        switch (this.type) {
            case 0:
                objCollect = this.owner.collect(new FlowMapCollector(flowCollector, 2), continuation);
                break;
            case 1:
                objCollect = this.owner.collect(new FlowTransformCollector(flowCollector, 2), continuation);
                break;
            case 2:
                objCollect = this.owner.collect(new ChartStateMapper(flowCollector, 17), continuation);
                break;
            default:
                objCollect = this.owner.collect(new FlowTransform(flowCollector, 18), continuation);
                break;
        }
        // If owner suspends, the marker is returned unchanged so the caller suspends too.
        // Otherwise whatever collect returned is dropped and Unit is returned.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
