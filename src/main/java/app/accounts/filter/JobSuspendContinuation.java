/*
 * Carries the state of SettingsBinder.loadList across suspensions; invokeSuspend saves the resumed
 * value and calls loadList again with the stored worker, passing this object back as its
 * continuation.
 */
package app.accounts.filter;

import java.util.List;

import settings.SettingsBinder;

/**
 * The accounts, list and binder fields are not set here; the method that receives this object
 * reads and writes them.
 */
public final class JobSuspendContinuation extends suspension.Continuation {
    public SettingsBinder binder;
    public List list;
    public Object result;
    public int state;
    public final SettingsBinder worker;

    public JobSuspendContinuation(SettingsBinder worker, suspension.Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SettingsBinder.loadList(this.worker, this);
    }
}
