/*
 * Suspension frame for the termination viewmodel's fetchProfile, which takes no other arguments;
 * invokeSuspend records the resume result, sets label's top bit and calls fetchProfile again with
 * this frame.
 */
package app.biometric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WaitContinuation extends ContinuationImpl {
    public final TerminationSettingsViewModel owner;
    public int label;
    public Object result;

    public WaitContinuation(TerminationSettingsViewModel terminationsettingsviewmodel, Continuation continuation) {
        super(continuation);
        this.owner = terminationsettingsviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.fetchProfile(this);
    }
}
