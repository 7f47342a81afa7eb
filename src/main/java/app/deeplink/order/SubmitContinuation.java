/*
 * Resumable state for the static fetchSymbolQuote call on an OpenOrderDeeplinkAction. It has
 * public fields for a market state provider and a symbol, next to result and label.
 */
package app.deeplink.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;

public final class SubmitContinuation extends ContinuationImpl {
    public final OpenOrderDeeplinkAction action;
    public MarketStateProvider calculator;
    public String symbol;
    public Object result;
    public int label;

    public SubmitContinuation(OpenOrderDeeplinkAction openOrderDeeplinkAction, Continuation continuation) {
        super(continuation);
        this.action = openOrderDeeplinkAction;
    }

    @Override // Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for both arguments between the action and the continuation, and
        // passes this object as the continuation, with the sign bit of label already set.
        return OpenOrderDeeplinkAction.fetchSymbolQuote(this.action, null, null, this);
    }
}
