/*
 * Continuation for the static VideoIntroViewModel.fetchTradingCondition: when resumed it stores
 * the result and calls that method with the view model, false and itself.
 */
package app.sync3;

public final class ToggleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final VideoIntroViewModel viewModel;
    public Object pending;
    public int phase;

    public ToggleContinuation(VideoIntroViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Sets the sign bit and keeps the lower bits.
        this.phase |= Integer.MIN_VALUE;
        return VideoIntroViewModel.fetchTradingCondition(viewModel, false, this);
    }
}
