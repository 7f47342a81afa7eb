/*
 * Keeps an Intent, the last result and a step label for a suspended
 * InfoPushNotifier.buildNotification call. Resuming flags label's sign bit and re-enters that
 * method with itself.
 */
package app.push3;

import android.content.Intent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntentContinuationR extends ContinuationImpl {
    public Intent intent;
    public Object result;
    public int label;
    public final InfoPushNotifier notifier;

    public IntentContinuationR(InfoPushNotifier notifier, ContinuationImpl completion) {
        super(completion);
        this.notifier = notifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.notifier.buildNotification(null, this);
    }
}
