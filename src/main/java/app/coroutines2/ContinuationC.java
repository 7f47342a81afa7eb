/*
 * Continuation frame for SettingsBinder.awaitSettings; on resume it keeps the result, sets label's
 * sign bit and hands itself back to awaitSettings to continue.
 */
package app.coroutines2;

import app.settings.SettingsBinder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {
    public final SettingsBinder store;
    public Object result;
    public int label;

    public ContinuationC(SettingsBinder settingsBinder, ContinuationImpl continuation) {
        this.store = settingsBinder;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.awaitSettings(this);
    }
}
