/*
 * Resume frame for MixedPushHandler.createNotification with an Intent slot. On resume it stores
 * the result, sets label's sign bit, and calls createNotification(null, this) again.
 */
package app.push3;

import android.content.Intent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntentContinuationW extends ContinuationImpl {
    public Intent intent;
    public Object result;
    public int label;
    public final MixedPushHandler handler;

    public IntentContinuationW(MixedPushHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.createNotification(null, this);
    }
}
