/*
 * Resumable state for TradeActionHandler.Companion.resolveAndOpenTrade, which takes the handler as
 * its first argument. Public origin, key and link fields sit beside result and label.
 */
package app.deeplink.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import analytics4.Origin;
import links.OrderLink;

public final class ValidateContinuation extends ContinuationImpl {
    public final TradeActionHandler handler;
    public Origin origin;
    public String key;
    public OrderLink link;
    public Object result;
    public int label;

    public ValidateContinuation(TradeActionHandler tradeActionHandler, Continuation continuation) {
        super(continuation);
        this.handler = tradeActionHandler;
    }

    @Override // Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume it re-enters with null for the three middle arguments and with itself as the
        // continuation.
        return TradeActionHandler.Companion.resolveAndOpenTrade(this.handler, null, null, null, this);
    }
}
