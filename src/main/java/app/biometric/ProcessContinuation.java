/*
 * Suspension frame for the termination viewmodel's buildState step: it keeps a saved value, the
 * termination state and config, and two flags across pauses. invokeSuspend stores the resume
 * result, sets label's top bit and re-enters buildState with this same frame.
 */
package app.biometric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import termination.TerminationConfig;
import termination.TerminationState;

public final class ProcessContinuation extends ContinuationImpl {
    public Object savedValue;
    public TerminationState state;
    public TerminationConfig config;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object result;
    public int label;
    public final TerminationSettingsViewModel owner;

    public ProcessContinuation(TerminationSettingsViewModel terminationsettingsviewmodel, Continuation continuation) {
        super(continuation);
        this.owner = terminationsettingsviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.buildState(this);
    }
}
