/*
 * Keeps the locals of ModifyGroupBuyViewModel.logModifyGroupBuy while it is suspended: four Double
 * values, text, order type and instrument.
 */
package app.flow15;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

public final class RangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Double firstValue;
    public Double secondValue;
    public String text;
    public Order.Type orderType;
    public Double thirdValue;
    public Double fourthValue;
    public Instrument instrument;
    public Object result;
    public int label;
    public final ModifyGroupBuyViewModel owner;

    public RangeContinuation(
            ModifyGroupBuyViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Arguments go in as null; with the top bit of label set the call is a resumption, and the
        // values it needs are the ones saved in this object's fields.
        return ModifyGroupBuyViewModel.logModifyGroupBuy(this.owner, null, null, null, this);
    }
}
