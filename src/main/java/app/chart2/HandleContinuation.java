/*
 * Resume state for MultiTypeHolder.checkTutorialEligibility: stream and state hold an AccountModel
 * and an Order across a suspension, result takes the resumed value, and the sign bit of label
 * marks the re-entry.
 */
package app.chart2;

import account4.AccountModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.miralio.terminal.connection.model.Order;
import app.multi.MultiTypeHolder;

public final class HandleContinuation extends ContinuationImpl {
    public AccountModel stream;
    public Order state;
    public Object result;
    public int label;
    public final MultiTypeHolder owner;

    public HandleContinuation(MultiTypeHolder multiTypeHolder, Continuation continuation) {
        super(continuation);
        owner = multiTypeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Both value arguments are null here, so the resumed call must rely on stream and state
        // saved in this object.
        return owner.checkTutorialEligibility(null, null, this);
    }
}
