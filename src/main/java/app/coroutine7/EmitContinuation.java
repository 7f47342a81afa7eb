package app.coroutine7;

import resume.Resumable;

import suspend.ContinuationBase;

public final class EmitContinuation extends ContinuationBase {
    public final Action owner;
    public Object result;
    public int label;

    public EmitContinuation(Action owner, Resumable continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume and leaves the low bits for the state; the resumed value
        // travels in result, not in the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
