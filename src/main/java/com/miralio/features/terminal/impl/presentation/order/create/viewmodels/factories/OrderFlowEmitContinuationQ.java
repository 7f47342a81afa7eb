/*
 * Resumes SwitchingFlowCollector.emit. It keeps only the value delivered on resumption and the
 * label.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.SwitchingFlowCollector;

// Suspend state of SwitchingFlowCollector.emit.
public final class OrderFlowEmitContinuationQ extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingFlowCollector this$0;

    public OrderFlowEmitContinuationQ(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells emit this object is a resumption, so it continues from the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
