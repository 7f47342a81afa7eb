/*
 * Resume frame for SerializationExpression.contains. It keeps a key string alongside the result
 * and label, and each resume sets label's sign bit and calls contains(null, this) again.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuationA extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final SerializationExpression expression;

    public SyncContinuationA(SerializationExpression expression, ContinuationImpl completion) {
        super(completion);
        this.expression = expression;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.expression.contains(null, this);
    }
}
