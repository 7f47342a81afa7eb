package app.flow.cache;

public final class CacheContinuation extends az1.c_2 {

    public final PerformanceSummaryViewModel viewModel;
    public Object pending;
    public int phase;

    public CacheContinuation(PerformanceSummaryViewModel viewModel, az1.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Sets the sign bit of phase and keeps the lower bits. Re-enters fetchSummary with two
        // nulls and this object.
        this.phase |= Integer.MIN_VALUE;
        return viewModel.fetchSummary(null, null, this);
    }
}
