/*
 * Keeps createDecimalItem's saved Instrument, the resumed value and the label between suspension
 * points.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import com.miralio.terminal.connection.model.Instrument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of UsdConvertingConnectionProvider.createDecimalItem.
public final class OrderFlowContinuationY extends ContinuationImpl {
    public Instrument L$0;
    public int label;
    public Object result;
    public final UsdConvertingConnectionProvider this$0;

    public OrderFlowContinuationY(UsdConvertingConnectionProvider feesPipValue2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = feesPipValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells createDecimalItem to continue from the stored label rather than start
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createDecimalItem(null, null, this);
    }
}
