/*
 * Keeps the state of a suspended ServiceLocator.buildPaymentUrl call across resumption. That state
 * is a label, the resume result and a ShareableResult.
 */
package app.flow.continuation;

import app.factory7.ServiceLocator;
import app.parcel4.ShareableResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final ServiceLocator serviceLocator;
    public int label;
    public Object result;
    public ShareableResult shareableResult;

    public SuspendContinuation(ServiceLocator serviceLocator, ContinuationImpl continuation) {
        super(continuation);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label after storing the result, then calls buildPaymentUrl again
        // with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.serviceLocator.buildPaymentUrl(null, this);
    }
}
