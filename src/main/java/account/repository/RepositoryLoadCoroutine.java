/*
 * Resume frame for CoreUtils.invokeSafely: when resumed, it saves the delivered value in result,
 * flags the frame as resumed through the sign bit of label and calls invokeSafely again.
 */
package account.repository;

import app.core.util.CoreUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadCoroutine extends ContinuationImpl {
    public Object result;
    public int label;

    public RepositoryLoadCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets the re-entered call tell a resumed frame apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return CoreUtils.invokeSafely(null, null, this);
    }
}
