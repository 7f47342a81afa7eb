/*
 * Holds scheduleHmrPushes' saved String, HmrRange, Bundle and two ints, plus the resumed value and
 * the label, between suspension points.
 */
package com.miralio.features.terminal.impl.presentation.instrument.hmr.viewmodels.push;

import android.os.Bundle;

import app.instrument.HmrRange;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of HmrPushNotifier.scheduleHmrPushes.
public final class HmrPushContinuationE extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public String L$0;
    public HmrRange L$1;
    public Bundle L$2;
    public int label;
    public Object result;
    public final HmrPushNotifier this$0;

    public HmrPushContinuationE(HmrPushNotifier hmrPushNotifier, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hmrPushNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells scheduleHmrPushes this is a resumption. Its saved locals
        // come from this object, not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleHmrPushes(null, null, this);
    }
}
