/*
 * Continuation that carries an ErrorMapper, the resume value and the label for
 * AppHelpers.executeSuspendBlock. When resumed, it calls that method again with two null arguments
 * and itself.
 */
package util.optional;

import continuation.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.network2.ErrorMapper;

import app.support.AppHelpers;

public final class SuspendContinuation extends ContinuationImpl {
    public ErrorMapper store;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.executeSuspendBlock(null, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
