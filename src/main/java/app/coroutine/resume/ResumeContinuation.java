/*
 * Resume record for ResumeStep.resume; invokeSuspend keeps the result, sets label's sign bit and
 * calls resume on the captured step again with itself.
 */
package app.coroutine.resume;

public final class ResumeContinuation extends continuations.Continuation {
    public Object result;
    public int label;
    public final ResumeStep this$0;

    public ResumeContinuation(ResumeStep resumeStep, continuations.Continuation continuation) {
        super(continuation);
        this.this$0 = resumeStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
