/*
 * A single Flow type covering 24 distinct pipelines, chosen by caseId. Collecting wraps the
 * downstream collector in a case-specific collector built from argument, then collects delegate
 * into it. Each emitted value therefore passes through that wrapper before it reaches the caller.
 * Most cases return COROUTINE_SUSPENDED when the delegate suspends and Unit when it finishes;
 * cases 4 and 18 always report suspension. caseId, delegate and argument are fixed at
 * construction.
 */
package app.flow24;

import accounts2.AccountsListViewModel;

import app.account.confirmation.MappingCollector;

import app.banners3.SecondDayDemoTradeFlow;
import app.banners3.SecondDayDemoTradeListener;

import app.cache.store.SymbolListViewModel;

import app.jalnolio.JalnoLioController;

import app.di8.TerminalComponent;

import app.connection.ListMappingFlow;

import kotlinx.coroutines.flow.Flow;

import app.flow27.FlowTransform;
import app.flow27.MappingFlow;

import app.flow28.IndexedFlowCollector;
import app.flow28.RoundingCollector;
import app.flow28.TradingContext;

import app.home.LanguageSettingsViewModel;

import com.miralio.terminal.connection.model.Order;

import app.pricealert2.PriceAlertFlowMapper;
import app.pricealert2.PriceAlertViewModel;

import app.source.StepSource;

import app.stream.SourceFlow;

import app.tabs5.FlowStepCollector;
import app.tabs5.StepFlow;

import app.window2.WindowInfoHolder;

import app.async.h_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import terminal.account.view.FlowKindWrapper;

import terminal.flow.SuspendingBranch;

import trading.mapping.OrderTypeMapper;

public final class FlowRunner implements Flow {
    /**
     * Upstream flow. Cases 0, 1, 3 and 8 use it as any Flow; the other cases cast it to a concrete
     * type first and throw ClassCastException if it does not match.
     */
    public final Flow delegate;
    /**
     * Context object passed to the wrapping collector; its required type depends on caseId, for
     * example PriceAlertViewModel for cases 3 to 5 and OrderTypeMapper for cases 11 to 17.
     */
    public final Object argument;
    public final int caseId;

    /**
     * Nothing is checked here; a mismatched argument or delegate fails only when the flow is
     * collected.
     */
    public FlowRunner(Flow flow, Object obj, int i) {
        this.caseId = i;
        this.delegate = flow;
        this.argument = obj;
    }

    @Override
    public final Object e(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                // Cases 0 to 2 all use FlowStepCollector and differ only in the argument type and
                // the trailing int passed to it: 3, 4 and 7.
                Object result = this.delegate.e(new FlowStepCollector(flowCollector, (BaseException) this.argument, 3), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = this.delegate.e(new FlowStepCollector(flowCollector, (JalnoLioController) this.argument, 4), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = ((StepFlow) this.delegate).e(new FlowStepCollector(flowCollector, (StepSource) this.argument, 7), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 to 5 all wrap in PriceAlertFlowMapper with the same view model type and
                // trailing ints 0, 1 and 2, each over a different upstream type.
                Object result = this.delegate.e(new PriceAlertFlowMapper(flowCollector, (PriceAlertViewModel) this.argument, 0), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Collecting a MutableStateFlow never completes normally, so this case returns
            // COROUTINE_SUSPENDED without inspecting the result.
            case 4: {
                ((MutableStateFlow) this.delegate).e(new PriceAlertFlowMapper(flowCollector, (PriceAlertViewModel) this.argument, 1), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 5: {
                Object result = ((FlowKindWrapper) this.delegate).e(new PriceAlertFlowMapper(flowCollector, (PriceAlertViewModel) this.argument, 2), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                Object result = ((h_2) this.delegate).e(new FlowStepCollector(flowCollector, (AccountsListViewModel) this.argument, 8), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                // Cases 7 and 9 both wrap in MappingCollector with an Order, using trailing ints 6
                // and 7, but they read different upstream types.
                Object result = ((IndexedFlowCollector) this.delegate).e(new MappingCollector(flowCollector, (Order) this.argument, 6), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                Object result = this.delegate.e(new ListMappingFlow(flowCollector, (TerminalComponent) this.argument, 2), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                Object result = ((FlowKindWrapper) this.delegate).e(new MappingCollector(flowCollector, (Order) this.argument, 7), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                Object result = ((FlowKindWrapper) this.delegate).e(new FlowStepCollector(flowCollector, (SymbolListViewModel) this.argument, 9), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                // Cases 11 to 17 form the same MappingFlow and OrderTypeMapper pipeline and differ
                // only in the int passed to app.flow27.MappingCollector: case n passes n - 11, so
                // case 14 passes 3.
                Object result = ((MappingFlow) this.delegate).e(new app.flow27.MappingCollector(flowCollector, (OrderTypeMapper) this.argument, 0), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                Object result = ((MappingFlow) this.delegate).e(new app.flow27.MappingCollector(flowCollector, (OrderTypeMapper) this.argument, 1), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                Object result = ((MappingFlow) this.delegate).e(new app.flow27.MappingCollector(flowCollector, (OrderTypeMapper) this.argument, 2), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                Object result = ((MappingFlow) this.delegate).e(new app.flow27.MappingCollector(flowCollector, (OrderTypeMapper) this.argument, 3), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 15: {
                Object result = ((MappingFlow) this.delegate).e(new app.flow27.MappingCollector(flowCollector, (OrderTypeMapper) this.argument, 4), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16: {
                Object result = ((MappingFlow) this.delegate).e(new app.flow27.MappingCollector(flowCollector, (OrderTypeMapper) this.argument, 5), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 17: {
                Object result = ((MappingFlow) this.delegate).e(new app.flow27.MappingCollector(flowCollector, (OrderTypeMapper) this.argument, 6), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // As in case 4, the upstream is a MutableStateFlow, so suspension is returned
            // directly; FlowTransform takes no trailing int.
            case 18: {
                ((MutableStateFlow) this.delegate).e(new FlowTransform(flowCollector, (LanguageSettingsViewModel) this.argument), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 19: {
                // This is the only case that goes through collect rather than e.
                Object result = ((Flow) this.delegate).collect(new FlowStepCollector(flowCollector, (WindowInfoHolder) this.argument, 10), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 20: {
                // Case 20 wraps in SecondDayDemoTradeFlow; cases 21, 22 and the default use
                // RoundingCollector with a TradingContext and trailing ints 1, 4 and 6.
                Object result = ((SourceFlow) this.delegate).e(new SecondDayDemoTradeFlow(flowCollector, (SecondDayDemoTradeListener) this.argument, 0), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 21: {
                Object result = ((SourceFlow) this.delegate).e(new RoundingCollector(flowCollector, (TradingContext) this.argument, 1), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 22: {
                Object result = ((SourceFlow) this.delegate).e(new RoundingCollector(flowCollector, (TradingContext) this.argument, 4), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Reached by caseId 23 and by any value outside 0 to 22, negatives included, so any
            // unexpected id runs this branch.
            default: {
                Object result = ((SuspendingBranch) this.delegate).e(new RoundingCollector(flowCollector, (TradingContext) this.argument, 6), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
