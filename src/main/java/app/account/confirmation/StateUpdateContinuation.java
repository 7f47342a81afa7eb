/*
 * Resume record for the view model's suspending buildPriceFlow, with slots for a
 * ModifyOrderViewModel and an Instrument; on resume it stores the result, sets label's sign bit
 * and re-enters buildPriceFlow with two null arguments and itself.
 */
package app.account.confirmation;

import com.miralio.terminal.connection.model.Instrument;

public final class StateUpdateContinuation extends continuations.Continuation {
    public ModifyOrderViewModel L$0;
    public Instrument L$1;
    public Object result;
    public int label;
    public final ModifyOrderViewModel this$0;

    public StateUpdateContinuation(ModifyOrderViewModel modifyOrderViewModel, continuations.Continuation continuation) {
        super(continuation);
        this.this$0 = modifyOrderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildPriceFlow(null, null, this);
    }
}
