/*
 * Suspension state for the static AppComponent2.loadConfig: on resume it stores the incoming
 * result, sets the sign bit of state and calls loadConfig again with the captured component, a
 * null second argument and itself as continuation.
 */
package analytics5;

import app.identity.IdentityRecord;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {

    /**
     * This class only declares these slots; nothing here reads or writes them.
     */
    public long delayMillis;
    public Iterable items;
    public IdentityRecord identity;
    public int counter;
    public int state;
    public AppComponent2 owner;
    public Object result;
    public final AppComponent2 this$0;

    public ConfigLoadContinuation(AppComponent2 appComponent2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appComponent2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return AppComponent2.loadConfig(this.this$0, null, this);
    }
}
