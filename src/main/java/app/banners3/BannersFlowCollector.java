/*
 * Flow that wraps the collector it is given in a SecondDayDemoTradeFlow with the stored transform,
 * then collects the stored FlowRunner into that wrapper. The kind chosen at construction picks
 * mode 1 or 2 for the wrapper, so one class covers both variants. Every collect call builds a
 * fresh wrapper.
 */
package app.banners3;

import kotlin.coroutines.Continuation;

import flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.flow24.FlowRunner;

public final class BannersFlowCollector implements Flow {
    /**
     * 0 selects wrapper mode 1 and any other value selects mode 2. For example, kind 3 falls to
     * the default branch and gets mode 2.
     */
    public final int kind;
    public final FlowRunner source;
    public final SecondDayDemoTradeListener transform;

    /**
     * The constructor takes the flow, then the transform, then the kind, an order different from
     * the field layout.
     */
    public BannersFlowCollector(FlowRunner flowRunner, SecondDayDemoTradeListener secondDayDemoTradeListener, int i) {
        this.kind = i;
        this.source = flowRunner;
        this.transform = secondDayDemoTradeListener;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SecondDayDemoTradeFlow secondDayDemoTradeFlow = new SecondDayDemoTradeFlow(flowCollector, this.transform, 1);
                Object result = this.source.collect(secondDayDemoTradeFlow, continuation);
                // If the upstream collection suspended, COROUTINE_SUSPENDED is passed up so the
                // caller suspends too. Otherwise collection ran to completion and Unit is
                // returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                SecondDayDemoTradeFlow secondDayDemoTradeFlow2 = new SecondDayDemoTradeFlow(flowCollector, this.transform, 2);
                Object result2 = this.source.collect(secondDayDemoTradeFlow2, continuation);
                // Same rule as the mode-1 branch: pass suspension upward, otherwise return Unit.
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
        }
    }
}
