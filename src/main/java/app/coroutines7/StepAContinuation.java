/*
 * Resume step for InstrumentRepository.getInstrumentSymbols: it keeps the value it was resumed
 * with and calls that method again with itself as the continuation.
 */
package app.coroutines7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InstrumentRepository stepper;

    public StepAContinuation(InstrumentRepository instrumentRepository, Continuation continuation) {
        super(continuation);
        this.stepper = instrumentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label
        // of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.stepper.getInstrumentSymbols(this);
    }
}
