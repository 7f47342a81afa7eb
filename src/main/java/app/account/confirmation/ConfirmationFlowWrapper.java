/*
 * Flow that, when collected, collects the upstream flow through a MappingCollector built from the
 * downstream collector and the stored order, with id picking that collector's mode.
 */
package app.account.confirmation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import com.miralio.terminal.connection.model.Order;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ConfirmationFlowWrapper implements Flow {
    /**
     * Maps to the MappingCollector mode: 0 to 0, 1 to 2, 2 to 3, 3 to 4, and any other value to 8.
     */
    public final int id;
    public final Flow upstream;
    /**
     * Handed to every MappingCollector this flow creates, so one order serves all collections.
     */
    public final Order order;

    public ConfirmationFlowWrapper(Flow flow2, Order order, int id) {
        this.id = id;
        this.upstream = flow2;
        this.order = order;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        int id = this.id;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Order order = this.order;
        Flow flow2 = this.upstream;
        switch (id) {
            case 0:
                Object collect = flow2.collect(new MappingCollector(flowCollector, order, 0), continuation);
                // Passing COROUTINE_SUSPENDED back lets the caller suspend until upstream
                // collection finishes; any other completion is reported as Unit.
                return collect == coroutineSingletons ? collect : unit;
            case 1:
                Object collect2 = flow2.collect(new MappingCollector(flowCollector, order, 2), continuation);
                return collect2 == coroutineSingletons ? collect2 : unit;
            case 2:
                Object collect3 = flow2.collect(new MappingCollector(flowCollector, order, 3), continuation);
                return collect3 == coroutineSingletons ? collect3 : unit;
            case 3:
                Object collect4 = flow2.collect(new MappingCollector(flowCollector, order, 4), continuation);
                return collect4 == coroutineSingletons ? collect4 : unit;
            default:
                Object collect5 = flow2.collect(new MappingCollector(flowCollector, order, 8), continuation);
                return collect5 == coroutineSingletons ? collect5 : unit;
        }
    }
}
