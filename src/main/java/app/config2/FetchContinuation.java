/*
 * Resumption frame for RemoteConfigRepository.getValueAs. The label field records the step reached
 * and result receives the value delivered on resume. The typeInfo and type fields give the method
 * slots to keep a Gson and a Class across a suspension.
 */
package app.config2;

import com.google.gson.Gson;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final RemoteConfigRepository repository;
    public Gson typeInfo;
    public Object result;
    public Class type;

    public FetchContinuation(RemoteConfigRepository remoteConfigRepository, Continuation completion) {
        super(completion);
        this.repository = remoteConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before re-entering getValueAs with this frame lets the method tell
        // a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getValueAs(null, null, this);
    }
}
