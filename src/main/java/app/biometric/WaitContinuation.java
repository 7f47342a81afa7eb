package app.biometric;

/**
 * Suspension frame for fetchProfile, keeping its result and resume point.
 */
public final class WaitContinuation extends az1.c_2 {
    public final TerminationSettingsViewModel owner;
    public int label;
    public Object result;

    public WaitContinuation(TerminationSettingsViewModel terminationsettingsviewmodel, az1.c_2 continuation) {
        super(continuation);
        this.owner = terminationsettingsviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchProfile it is resuming with this frame.
        this.label |= 0x80000000;
        return this.owner.fetchProfile(this);
    }
}
