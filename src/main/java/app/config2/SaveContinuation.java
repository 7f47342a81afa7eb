/*
 * Resumption frame for RemoteConfigRepository.getString: a resume stores the incoming value in
 * result and calls getString again with this frame, which continues from the step kept in label.
 */
package app.config2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public final RemoteConfigRepository repository;
    public Object result;

    public SaveContinuation(RemoteConfigRepository remoteConfigRepository, Continuation completion) {
        super(completion);
        this.repository = remoteConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this entry as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getString(null, this);
    }
}
