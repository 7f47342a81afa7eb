/*
 * Resume frame for SerializationExpression.loadIds, with slots for a Mutex, a target expression
 * and an int besides result and label. On resume it sets label's sign bit and calls loadIds with
 * itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SyncContinuationB extends ContinuationImpl {
    public Mutex lock;
    public SerializationExpression target;
    public int savedValue;
    public Object result;
    public int label;
    public final SerializationExpression expression;

    public SyncContinuationB(SerializationExpression expression, ContinuationImpl completion) {
        super(completion);
        this.expression = expression;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.expression.loadIds(this);
    }
}
