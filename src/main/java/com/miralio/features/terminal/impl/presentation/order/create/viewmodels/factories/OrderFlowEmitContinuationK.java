/*
 * Resumes OrderInfoCollector.emit, keeping only the delivered value and the state label.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of OrderInfoCollector.emit.
public final class OrderFlowEmitContinuationK extends ContinuationImpl {
    public int label;
    public Object result;
    public final OrderInfoCollector this$0;

    public OrderFlowEmitContinuationK(OrderInfoCollector viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption, so emit continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
