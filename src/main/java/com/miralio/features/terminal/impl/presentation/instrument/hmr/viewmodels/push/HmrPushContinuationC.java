/*
 * Keeps buildPushBundle's locals across suspension: a Context, a String, two Bundles and a
 * boolean, plus the resumed value and the label.
 */
package com.miralio.features.terminal.impl.presentation.instrument.hmr.viewmodels.push;

import android.content.Context;
import android.os.Bundle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of HmrPushNotifier.buildPushBundle.
public final class HmrPushContinuationC extends ContinuationImpl {
    public Context L$0;
    public String L$1;
    public Bundle L$2;
    public Bundle L$3;
    public boolean Z$0;
    public int label;
    public Object result;
    public final HmrPushNotifier this$0;

    public HmrPushContinuationC(HmrPushNotifier hmrPushNotifier, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hmrPushNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption every ordinary argument is null or false. The saved values sit in the L$
        // and Z$ fields, and the top bit of label flags the resumption.
        return this.this$0.buildPushBundle(null, null, null, false, this);
    }
}
