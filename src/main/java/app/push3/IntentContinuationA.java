/*
 * Resume frame for AccountNotificationHandler.handle. Besides result and label it has a
 * DataBalanceChangeTradingEvent slot, and each resume sets label's sign bit and calls handle(null,
 * this) on the same handler.
 */
package app.push3;

import com.miralio.commons.notifications.impl.models.DataBalanceChangeTradingEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntentContinuationA extends ContinuationImpl {
    public DataBalanceChangeTradingEvent event;
    public Object result;
    public int label;
    public final AccountNotificationHandler handler;

    public IntentContinuationA(AccountNotificationHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
