/*
 * Adapts an AsyncFlow source into a Flow. collect wraps the downstream collector in a
 * BaseException, built with the owning TradingContext and a variant number picked from index, and
 * collects the source into it.
 */
package app.flow28;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import tasks3.AsyncFlow;

import kotlin.Unit;

public final class IndexedFlowCollectorB implements Flow {
    /**
     * Only 0 is special-cased. Index 1 and index 7, for example, both take the default branch.
     */
    public final int index;
    public final AsyncFlow flow;
    public final TradingContext owner;

    public IndexedFlowCollectorB(AsyncFlow source, TradingContext interactor, int i) {
        this.index = i;
        this.flow = source;
        this.owner = interactor;
    }

    @Override // app.async.Flow2
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0:
                // Index 0 uses variant 2.
                BaseException collector = new BaseException(flowCollector, this.owner, 2);
                Object objCollect = this.flow.collect(collector, continuation);
                // A suspended source returns the COROUTINE_SUSPENDED marker unchanged. Otherwise
                // the result is normalized to Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                // Every other index uses variant 5.
                BaseException collector2 = new BaseException(flowCollector, this.owner, 5);
                Object objCollect2 = this.flow.collect(collector2, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
