/*
 * Holds the suspended state of MappingCollector.emit. invokeSuspend saves the value it is resumed
 * with, sets the sign bit of label and calls emit again.
 */
package app.attributes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.account.confirmation.MappingCollector;

public final class EmitContinuation extends ContinuationImpl {

    public int label;

    public final MappingCollector collector;

    public Object result;

    public EmitContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
