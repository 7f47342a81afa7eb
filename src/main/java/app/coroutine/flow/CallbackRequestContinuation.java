package app.coroutine.flow;

import az1.c_2;

public final class CallbackRequestContinuation extends c_2 {
    public final PremierViewModel viewModel;
    public Object result;
    public int label;

    public CallbackRequestContinuation(PremierViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE; it sets bit 31 and keeps the lower 31 bits of label.
        this.label |= -2147483648;
        return this.viewModel.showCallbackRequest(this);
    }
}
