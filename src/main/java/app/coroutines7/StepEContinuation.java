/*
 * Resume step for InstrumentRepository.getInstrumentNameOrDefault: it stores the resumed value and
 * re-enters that method with a null argument and itself.
 */
package app.coroutines7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepEContinuation extends ContinuationImpl {
    /**
     * This class never writes name, so it stays null unless another class sets it.
     */
    public String name;
    public Object result;
    public int label;
    public final InstrumentRepository stepper;

    public StepEContinuation(InstrumentRepository instrumentRepository, Continuation continuation) {
        super(continuation);
        this.stepper = instrumentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.stepper.getInstrumentNameOrDefault(null, this);
    }
}
