/*
 * Suspension frame for the termination viewmodel's syncProfileCache, saving a text value across a
 * pause; invokeSuspend records the result, marks a resume in label and re-enters syncProfileCache
 * with a null argument and this frame.
 */
package app.biometric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class VerifyContinuation extends ContinuationImpl {
    public String savedText;
    public final TerminationSettingsViewModel owner;
    public int label;
    public Object result;

    public VerifyContinuation(TerminationSettingsViewModel terminationsettingsviewmodel, Continuation continuation) {
        super(continuation);
        this.owner = terminationsettingsviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.syncProfileCache(null, this);
    }
}
