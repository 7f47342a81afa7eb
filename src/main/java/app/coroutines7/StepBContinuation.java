package app.coroutines7;

import az1.c_2;

/**
 * Continuation passed to InstrumentRepository.getInstrumentName; each resume calls that method
 * again with this object.
 */
public final class StepBContinuation extends c_2 {
    public Object result;
    public int label;
    public final InstrumentRepository stepper;

    public StepBContinuation(InstrumentRepository instrumentRepository, c_2 continuation) {
        super(continuation);
        this.stepper = instrumentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.stepper.getInstrumentName(null, this);
    }
}
