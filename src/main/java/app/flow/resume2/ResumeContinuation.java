/*
 * Coroutine continuation that records each resume result and calls ClientVariantRepository.load
 * again with null and itself.
 */
package app.flow.resume2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import clients.ClientVariantRepository;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ClientVariantRepository this$0;

    public ResumeContinuation(ClientVariantRepository localClientRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = localClientRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, a flag that load can read when it is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
