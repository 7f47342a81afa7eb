/*
 * Puts twelve small coroutine bodies behind one class, with kind choosing which one runs; each
 * takes three arguments, the last being the Continuation. invoke either stores one argument in L$0
 * on a fresh instance (kinds 0, 1 and 8) or copies this instance's captured L$0 into a fresh one,
 * then runs invokeSuspend at once, so no body suspends. Kinds 0, 1 and 8 compute a value from
 * their arguments: a commission label, the lifecycle event, or the order. The rest ignore their
 * arguments, act on the captured object (mostly stopping or resetting work) and return Unit.
 */
package account.details.flows;

import app.model.NoCommissionState;
import app.model.ShownResourceAmount;
import account4.AccountModel;
import account4.AccountTypeDetails;
import app.compose3.ActionHolder;
import app.chart3.CandleChartLoader;
import chartmessages.ChartMessage;
import com.miralio.android.pa.R;
import concurrency.AwaitableResult;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.flow21.DispatchingFunction;
import app.chart.state.EffectType10;
import app.chart.state.EffectType5;
import app.chart.state.EffectType7;
import kotlinx.coroutines.flow.FlowCollector;
import app.theme5.Formatters;
import functions.Function3;
import app.compose5.UiHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation14.TradingNavigationCoordinator;
import app.order.NewOrderFormViewModel;
import com.miralio.terminal.connection.model.Order;
import app.errors.PriceAlertsRepository;
import screens.FragmentFactory;
import store.Store;
import switcher.TradingSwitcherHolder;
import app.trades.filter.TradeFilterHolder;
import app.mirario.MiraRioBridge;
import websocket.AppLifecycleEvent;
import websocket.IndexedMessage;

import kotlin.Unit;
import kotlin.ResultKt;

public final class CommissionLambda extends SuspendLambda implements Function3 {
    public final int kind;
    /**
     * Holds either the argument a per-call instance works on or, for kinds 2 to 7 and 9 to 11, the
     * object captured by the second constructor. invokeSuspend casts it to the type its kind
     * expects, so a mismatched object throws ClassCastException.
     */
    public Object L$0;

    /**
     * i is the arity given to SuspendLambda and i2 is the kind; this constructor leaves L$0 null
     * until invoke fills it.
     */
    public CommissionLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                AccountTypeDetails accountTypeDetails = (AccountTypeDetails) obj;
                // Only the details drive the label; the AccountModel argument is dropped.
                AccountModel accountModel = (AccountModel) obj2;
                Continuation continuation = (Continuation) obj3;
                CommissionLambda commissionLambda = new CommissionLambda(3, continuation, 0);
                commissionLambda.L$0 = accountTypeDetails;
                return commissionLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                IndexedMessage indexedMessage = (IndexedMessage) obj;
                AppLifecycleEvent appLifecycleEvent = (AppLifecycleEvent) obj2;
                Continuation continuation2 = (Continuation) obj3;
                CommissionLambda commissionLambda2 = new CommissionLambda(3, continuation2, 1);
                // Keeps only the lifecycle event, so the combined value is the second argument and
                // the IndexedMessage is discarded.
                commissionLambda2.L$0 = appLifecycleEvent;
                return commissionLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                FlowCollector flowCollector = (FlowCollector) obj;
                // The collector and throwable go unused: the fresh instance runs the same cleanup
                // on the captured loader whatever they are.
                Throwable th = (Throwable) obj2;
                Continuation continuation3 = (Continuation) obj3;
                return new CommissionLambda((CandleChartLoader) this.L$0, continuation3, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                Continuation continuation4 = (Continuation) obj3;
                return new CommissionLambda((PriceAlertsRepository) this.L$0, continuation4, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                FlowCollector flowCollector3 = (FlowCollector) obj;
                Throwable th3 = (Throwable) obj2;
                Continuation continuation5 = (Continuation) obj3;
                return new CommissionLambda((ActionHolder) this.L$0, continuation5, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                // The effect and store are ignored; only the captured object decides what happens.
                EffectType5 effectType5 = (EffectType5) obj;
                Store store = (Store) obj2;
                Continuation continuation6 = (Continuation) obj3;
                return new CommissionLambda((MiraRioBridge) this.L$0, continuation6, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                EffectType7 effectType7 = (EffectType7) obj;
                Store store2 = (Store) obj2;
                Continuation continuation7 = (Continuation) obj3;
                return new CommissionLambda((TradingSwitcherHolder) this.L$0, continuation7, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                EffectType10 effectType10 = (EffectType10) obj;
                Store store3 = (Store) obj2;
                Continuation continuation8 = (Continuation) obj3;
                return new CommissionLambda((TradingNavigationCoordinator) this.L$0, continuation8, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                Order order = (Order) obj;
                Unit unit = (Unit) obj2;
                Continuation continuation9 = (Continuation) obj3;
                CommissionLambda commissionLambda3 = new CommissionLambda(3, continuation9, 8);
                // Keeps the order and drops the Unit second argument.
                commissionLambda3.L$0 = order;
                return commissionLambda3.invokeSuspend(Unit.INSTANCE);
            case 9:
                FlowCollector flowCollector4 = (FlowCollector) obj;
                Throwable th4 = (Throwable) obj2;
                Continuation continuation10 = (Continuation) obj3;
                return new CommissionLambda((NewOrderFormViewModel) this.L$0, continuation10, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                FlowCollector flowCollector5 = (FlowCollector) obj;
                Throwable th5 = (Throwable) obj2;
                Continuation continuation11 = (Continuation) obj3;
                return new CommissionLambda((DispatchingFunction) this.L$0, continuation11, 10).invokeSuspend(Unit.INSTANCE);
            default:
                FlowCollector flowCollector6 = (FlowCollector) obj;
                Throwable th6 = (Throwable) obj2;
                Continuation continuation12 = (Continuation) obj3;
                // Kind 11 and any other unlisted kind land here and expect a TradeFilterHolder in
                // L$0.
                return new CommissionLambda((TradeFilterHolder) this.L$0, continuation12, 11).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                AccountTypeDetails details = (AccountTypeDetails) this.L$0;
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A zero upper bound hands the choice to the lower bound. Both zero give
                // NoCommissionState, while perLotTo 0 and perLotFrom 2.5 give the commission_from
                // label with 2.5 formatted as USD.
                if (details.commission.perLotTo == 0.0d) {
                    return details.commission.perLotFrom == 0.0d ? new NoCommissionState() : new ShownResourceAmount(R.string.account_details_view_label_commission_from, Formatters.formatAmount(new Double(details.commission.perLotFrom), "USD"));
                }
                // Any non-zero upper bound wins whatever perLotFrom is: perLotTo 7 with perLotFrom
                // 3 shows the commission_up label with 7 in USD.
                return new ShownResourceAmount(R.string.account_details_view_label_commission_up, Formatters.formatAmount(new Double(details.commission.perLotTo), "USD"));
            case 1:
                AppLifecycleEvent appLifecycleEvent = (AppLifecycleEvent) this.L$0;
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Passes the event through unchanged as the result.
                return appLifecycleEvent;
            case 2:
                // Kind 2 resets the captured CandleChartLoader; like every cleanup kind, it
                // returns Unit whatever the completion cause.
                Object obj4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((CandleChartLoader) this.L$0).reset();
                return Unit.INSTANCE;
            case 3:
                // Cancels the repository's scope, giving a message as the cancellation reason.
                Object obj5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((PriceAlertsRepository) this.L$0).scope.cancel("Stop listen price alerts events");
                return Unit.INSTANCE;
            case 4:
                Object obj6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only dereferences the holder, which throws NullPointerException if L$0 is null;
                // no other work happens.
                ActionHolder actionHolder = (ActionHolder) this.L$0;
                actionHolder.getClass();
                return Unit.INSTANCE;
            case 5:
                // Each time the effect arrives, the bridge is sent the same ChartMessage
                // singleton.
                Object obj7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((MiraRioBridge) this.L$0).sendCommand(ChartMessage.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // Replaces the router's screens with a list holding only
                // TRADING_TERMINAL_SWITCHER, reached through the captured holder's component.
                Object obj8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((TradingSwitcherHolder) this.L$0).component.navigation.router.replaceScreens(UiHelpers.listOf("TRADING_TERMINAL_SWITCHER"), new FragmentFactory(11));
                return Unit.INSTANCE;
            case 7:
                // Kind 7 only calls navigate on the captured coordinator.
                Object obj9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((TradingNavigationCoordinator) this.L$0).navigate();
                return Unit.INSTANCE;
            case 8:
                Order order = (Order) this.L$0;
                Object obj10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Returns the order unchanged; the Unit argument contributes nothing to the
                // result.
                ResultKt.throwOnFailure(obj);
                return order;
            case 9:
                Object obj11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Cancels the view model's calculationFlowContext with no cause.
                ResultKt.throwOnFailure(obj);
                ((NewOrderFormViewModel) this.L$0).calculationFlowContext.cancel(null);
                return Unit.INSTANCE;
            case 10:
                Object obj12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Calls the captured function with 0 as its single argument.
                ResultKt.throwOnFailure(obj);
                ((DispatchingFunction) this.L$0).invoke(new Integer(0));
                return Unit.INSTANCE;
            default:
                Object obj13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // job may be null, so cancel runs only on a present job; Unit is returned either
                // way.
                AwaitableResult awaitableResult = ((TradeFilterHolder) this.L$0).job;
                if (awaitableResult != null) {
                    awaitableResult.cancel(null);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used where a per-kind object must be captured: the arity is fixed at 3 and L$0 is set here
     * rather than in invoke.
     */
    public CommissionLambda(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.L$0 = obj;
    }
}
