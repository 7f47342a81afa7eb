package app.coroutine.flow;

import az1.c_2;

public final class TakeContinuation extends c_2 {
    public final PremierViewModel viewModel;
    public PremierViewModel receiver;
    public Object result;
    public int label;

    public TakeContinuation(PremierViewModel viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 equals Integer.MIN_VALUE: only bit 31 is set, and the lower bits of label
        // stay.
        this.label |= -2147483648;
        return PremierViewModel.take(this.viewModel, this);
    }
}
