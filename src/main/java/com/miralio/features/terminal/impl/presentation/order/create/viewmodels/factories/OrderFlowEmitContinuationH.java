/*
 * Resumes FeesPipValueCollector.emit. No locals are saved, only the delivered value and the label.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of FeesPipValueCollector.emit.
public final class OrderFlowEmitContinuationH extends ContinuationImpl {
    public int label;
    public Object result;
    public final FeesPipValueCollector this$0;

    public OrderFlowEmitContinuationH(FeesPipValueCollector feesPipValueCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = feesPipValueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption. emit receives a null value here and this object
        // as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
