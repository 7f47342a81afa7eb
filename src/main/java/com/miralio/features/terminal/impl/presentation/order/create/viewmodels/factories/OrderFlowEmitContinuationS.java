/*
 * Holds OrderInfoCollector.emit's resumed value and label between suspension points.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of OrderInfoCollector.emit.
public final class OrderFlowEmitContinuationS extends ContinuationImpl {
    public int label;
    public Object result;
    public final OrderInfoCollector this$0;

    public OrderFlowEmitContinuationS(OrderInfoCollector viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption. emit receives null and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
