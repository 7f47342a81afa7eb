/*
 * Keeps convertToUsd's saved Instrument and Flow across a suspension, together with the resumed
 * value and the label.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import com.miralio.terminal.connection.model.Instrument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

// Suspend state of UsdConvertingConnectionProvider.convertToUsd.
public final class OrderFlowCombineContinuationV extends ContinuationImpl {
    public Instrument L$0;
    public Flow L$1;
    public int label;
    public Object result;
    public final UsdConvertingConnectionProvider this$0;

    public OrderFlowCombineContinuationV(UsdConvertingConnectionProvider feesPipValue2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = feesPipValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumption. convertToUsd gets null arguments, and the
        // saved locals are held in L$0 and L$1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.convertToUsd(null, null, this);
    }
}
