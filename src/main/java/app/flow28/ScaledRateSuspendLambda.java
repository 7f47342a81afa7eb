/*
 * Four-argument suspend function that computes a quote-scaled amount for an order. invoke copies
 * the instrument, amount and quote into a new instance that shares the TradingContext and Order.
 * invokeSuspend then multiplies the quote chosen by ProfitCalculator.selectQuote by the amount. It
 * completes at once and never suspends.
 */
package app.flow28;

import app.codec.fragment.SuspendTriFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine17.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;
import app.instrument.Quote;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ScaledRateSuspendLambda extends SuspendLambda implements SuspendTriFunction {
    /**
     * amount, rate and price are filled per call by invoke; holder and params stay fixed from
     * construction.
     */
    public double amount;
    public final TradingContext holder;
    public Instrument rate;
    public final Order params;
    public Quote price;

    public ScaledRateSuspendLambda(TradingContext context, Order orderParams, Continuation continuation) {
        // The arity of 4 counts the three inputs plus the continuation.
        super(4, continuation);
        this.holder = context;
        this.params = orderParams;
    }

    @Override // app.codec.fragment.SuspendTriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Instrument rate = (Instrument) obj;
        // The second argument may be any Number; it is widened to double here.
        double d = ((Number) obj2).doubleValue();
        Quote price = (Quote) obj3;
        Continuation continuation = (Continuation) obj4;
        // A fresh instance per call keeps concurrent invocations from overwriting each other's
        // inputs.
        ScaledRateSuspendLambda scaledRateSuspendLambda = new ScaledRateSuspendLambda(this.holder, this.params, continuation);
        scaledRateSuspendLambda.rate = rate;
        scaledRateSuspendLambda.amount = d;
        scaledRateSuspendLambda.price = price;
        return scaledRateSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine17.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Instrument rate = this.rate;
        double d = this.amount;
        Quote price = this.price;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here before any computation.
        ResultKt.throwOnFailure(obj);
        ProfitCalculator profitCalculator = this.holder.calculator;
        Order.Type orderType = this.params.getOrderType();
        // Throws NullPointerException if the holder has no calculator, even though selectQuote is
        // static.
        profitCalculator.getClass();
        // Example: a selected quote of 1.25 with amount 4 gives 5.0, boxed as a Double.
        return new Double(ProfitCalculator.selectQuote(rate, price, orderType, d) * d);
    }
}
