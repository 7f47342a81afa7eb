package app.coroutines7;

import az1.c_2;

/**
 * Continuation passed to InstrumentRepository.getInstrumentNameOrDefault; each resume calls it
 * again with this object and null.
 */
public final class StepEContinuation extends c_2 {
    public String name;
    public Object result;
    public int label;
    public final InstrumentRepository stepper;

    public StepEContinuation(InstrumentRepository instrumentRepository, c_2 continuation) {
        super(continuation);
        this.stepper = instrumentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.stepper.getInstrumentNameOrDefault(null, this);
    }
}
