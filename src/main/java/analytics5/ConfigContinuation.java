/*
 * Suspension state for the static ClassLoaderHolder.loadConfiguration: on resume it stores the
 * incoming result, sets the sign bit of label and calls loadConfiguration again with the captured
 * holder, a null second argument and itself as continuation.
 */
package analytics5;

import app.update.IdentityConfiguration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {

    public ClassLoaderHolder holder;
    public IdentityConfiguration cached;
    public int label;
    public Object result;
    public final ClassLoaderHolder this$0;

    public ConfigContinuation(ClassLoaderHolder classLoaderHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = classLoaderHolder;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return ClassLoaderHolder.loadConfiguration(this.this$0, null, this);
    }
}
