/*
 * Flow that collects its upstream through an AlertCollector built from the downstream collector,
 * the stored PriceAlert and a mode chosen from kind. A kind of 0 uses mode 0; every other kind
 * value uses mode 1. If the upstream collect call suspends, the suspension marker is passed
 * straight back to the caller. Otherwise the method returns Unit.
 */
package app.flow.collect3;

import app.pricealert.model.PriceAlert;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ThrottledFlow implements Flow {

    public final Flow upstream;
    public final PriceAlert alert;
    public final int kind;

    public ThrottledFlow(Flow upstream, PriceAlert alert, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.alert = alert;
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        // For example, a kind of 0 selects mode 0, while a kind of 7 or -1 falls to the default
        // branch and uses mode 1.
        switch (kind) {
            case 0:
                AlertCollector alertCollector = new AlertCollector(collector, this.alert, 0);
                Object collected = this.upstream.collect(alertCollector, completion);
                // Returning the marker unchanged lets the caller suspend; any other value from the
                // upstream is replaced with Unit.
                return collected == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            default:
                AlertCollector secondaryCollector = new AlertCollector(collector, this.alert, 1);
                Object collected2 = this.upstream.collect(secondaryCollector, completion);
                return collected2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
        }
    }
}
