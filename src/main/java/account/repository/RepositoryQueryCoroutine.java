package account.repository;

import app.core.util.CoreUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for CoreUtils.requireInstrument: when resumed, it saves the delivered value, sets
 * the sign bit of label so the call sees a resumed frame, and re-enters requireInstrument.
 */
public final class RepositoryQueryCoroutine extends ContinuationImpl {
    public Object result;
    public int label;

    public RepositoryQueryCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoreUtils.requireInstrument(null, null, this);
    }
}
