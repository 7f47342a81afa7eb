/*
 * Resume state for TaggedDispatcher.runSuspend: each resumption stores the result, sets the sign
 * bit of label as a resume marker and calls runSuspend again on the same dispatcher with this
 * object.
 */
package app.coroutine.gateway;

import app.balance2.TaggedDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GatewayContinuation extends ContinuationImpl {
    public final TaggedDispatcher dispatcher;
    public Object result;
    public int label;

    public GatewayContinuation(TaggedDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.dispatcher.runSuspend(this);
    }
}
