/*
 * Suspension frame for AuthAnalytics.resolveFlowVersion, with no saved locals. invokeSuspend
 * stores the resumed value, flags the resume in the sign bit of labelState, and re-enters the
 * method with this frame.
 */
package app.analytics7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageContinuation extends ContinuationImpl {

    public final AuthAnalytics stage;
    public int labelState;
    public Object result;

    public StageContinuation(AuthAnalytics stage, ContinuationImpl continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        return this.stage.resolveFlowVersion(this);
    }
}
