/*
 * Collecting it picks a case by kind, casts upstream to the flow type tied to that case, wraps the
 * downstream collector in a new operator collector and lets upstream collect into that wrapper
 * with the caller's continuation. Kind 0 uses MappingCollector, 1 to 5 ChartStateMapper, 6 and 7
 * OperatorCollector, 8 to 12 SwitchingCollector, and 13 up to the default FlowTransform, each with
 * its own fixed int code. The upstream result is checked only against COROUTINE_SUSPENDED, which
 * is passed back so the caller suspends; anything else becomes Unit. Exceptions from the cast or
 * from upstream are not caught.
 */
package app.flow20;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.async.FlowHolder;
import app.async.TypographyTokens;
import app.async.UpstreamFlow;
import app.banners3.BannersFlowCollector;
import app.chart2.FlowWrapperFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.factory3.FlowAdapter2;
import app.factory3.FlowMapper;
import app.flow18.MappingCollector;
import app.flow23.SwitchingCollector;
import app.flow24.FlowRunner;
import app.flow27.FlowTransform;
import app.velvevio.CollectorSwitch;
import app.tabs5.TabsFlow;
import app.terminal.flow.OperatorCollector;
import kotlin.coroutines.Continuation;
import velvedex.FlowAdapter;
import kotlin.Unit;
import terminal.account.view.FlowKindWrapper;

public final class DispatchingFlow implements Flow {

    /**
     * Its runtime class must match the cast in the case that kind selects, or collect throws
     * ClassCastException; nothing checks this at construction.
     */
    public final Flow upstream;
    /**
     * Values 0 to 18 have their own cases; every other int, negative ones included, takes the
     * default.
     */
    public final int kind;

    public DispatchingFlow(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Example: kind 4 casts upstream to UpstreamFlow and collects through new
        // ChartStateMapper(collector, 21).
        switch (kind) {
            case 0 -> {
                Object r = ((CollectorSwitch) upstream).collect(
                        new MappingCollector(collector, 28), continuation);
                // Passing the marker on lets the caller suspend with this call; a finished collect
                // reports Unit whatever upstream returned.
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 1 -> {
                Object r = ((CollectorSwitch) upstream).collect(
                        new ChartStateMapper(collector, 5), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 2 -> {
                // Kinds 2 and 5 both cast to app.flow2.DispatchingFlow, a different class from
                // this one, and differ only in the ChartStateMapper code, 14 versus 26.
                Object r = ((app.flow2.DispatchingFlow) upstream).collect(
                        new ChartStateMapper(collector, 14), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 3 -> {
                Object r = ((FlowWrapperFactory) upstream).collect(
                        new ChartStateMapper(collector, 20), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 4 -> {
                Object r = ((UpstreamFlow) upstream).collect(
                        new ChartStateMapper(collector, 21), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 5 -> {
                Object r = ((app.flow2.DispatchingFlow) upstream).collect(
                        new ChartStateMapper(collector, 26), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 6 -> {
                Object r = ((FlowHolder) upstream).collect(
                        new OperatorCollector(collector, 15), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 7 -> {
                Object r = ((FlowMapper) upstream).collect(
                        new OperatorCollector(collector, 29), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 8 -> {
                Object r = ((TypographyTokens) upstream).collect(
                        new SwitchingCollector(collector, 0), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 9 -> {
                Object r = ((FlowKindWrapper) upstream).collect(
                        new SwitchingCollector(collector, 1), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 10 -> {
                Object r = ((TabsFlow) upstream).collect(
                        new SwitchingCollector(collector, 6), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 11 -> {
                // FlowAdapter here is the imported velvedex.FlowAdapter, not the interface of the
                // same name in this package.
                Object r = ((FlowAdapter) upstream).collect(
                        new SwitchingCollector(collector, 13), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 12 -> {
                // FlowRunner upstreams serve kinds 12 to 15; only the wrapper differs,
                // SwitchingCollector code 28 here and FlowTransform codes 0, 2 and 4 in the next
                // three cases.
                Object r = ((FlowRunner) upstream).collect(
                        new SwitchingCollector(collector, 28), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 13 -> {
                Object r = ((FlowRunner) upstream).collect(
                        new FlowTransform(collector, 0), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 14 -> {
                Object r = ((FlowRunner) upstream).collect(
                        new FlowTransform(collector, 2), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 15 -> {
                Object r = ((FlowRunner) upstream).collect(
                        new FlowTransform(collector, 4), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 16 -> {
                Object r = ((FlowAdapter2) upstream).collect(
                        new FlowTransform(collector, 19), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 17 -> {
                // Casting to this class lets one DispatchingFlow feed another: the inner flow
                // receives FlowTransform(collector, 20) as its collector and wraps it again in the
                // wrapper its own kind selects.
                Object r = ((DispatchingFlow) upstream).collect(
                        new FlowTransform(collector, 20), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 18 -> {
                // Kind 18 and the default both treat upstream as a BannersFlowCollector and differ
                // only in the FlowTransform code, 21 versus 23.
                Object r = ((BannersFlowCollector) upstream).collect(
                        new FlowTransform(collector, 21), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            default -> {
                Object r = ((BannersFlowCollector) upstream).collect(
                        new FlowTransform(collector, 23), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
        }
    }
}
