/*
 * Resume record for the suspending ModifyOrderViewModel.buildState, offering typed slots for an
 * OrderSelection, an Instrument, an Order, seven Flows, two ints and a boolean. On resume it keeps
 * the result, sets label's sign bit and calls buildState again with the view model, a null second
 * argument and itself.
 */
package app.account.confirmation;

import kotlinx.coroutines.flow.Flow;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

public final class ConfirmationStateContinuation extends continuations.Continuation {
    public OrderSelection L$0;
    public Instrument L$1;
    public Order L$2;
    public Flow L$3;
    public Flow L$4;
    public Flow L$5;
    public Flow L$6;
    public Flow L$7;
    public Flow L$8;
    public Flow L$9;
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ModifyOrderViewModel this$0;

    public ConfirmationStateContinuation(ModifyOrderViewModel modifyOrderViewModel, continuations.Continuation continuation) {
        super(continuation);
        this.this$0 = modifyOrderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ModifyOrderViewModel.buildState(this.this$0, null, this);
    }
}
