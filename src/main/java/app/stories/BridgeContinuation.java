package app.stories;

/**
 * Continuation for StoriesViewModel.openApkBrowserIfNeeded. It holds the resumed result and state
 * for the owner.
 */
public final class BridgeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int resumeState;
    public Object result;
    public final StoriesViewModel owner;

    public BridgeContinuation(StoriesViewModel storiesViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = storiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that this continuation is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        // Calls the owner's suspend function with this continuation, not a new one.
        return this.owner.openApkBrowserIfNeeded(this);
    }
}
