/*
 * Holds buildItems' state across suspension: a saved Instrument and three ArrayLists, plus the
 * resumed value and the label.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import java.util.ArrayList;

import com.miralio.terminal.connection.model.Instrument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of UsdConvertingConnectionProvider.buildItems.
public final class OrderFlowContinuationX extends ContinuationImpl {
    public Instrument L$0;
    public ArrayList L$1;
    public ArrayList L$2;
    public ArrayList L$3;
    public int label;
    public Object result;
    public final UsdConvertingConnectionProvider this$0;

    public OrderFlowContinuationX(UsdConvertingConnectionProvider feesPipValue2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = feesPipValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resumption. buildItems is re-entered with null arguments and
        // this object carrying the saved lists.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildItems(null, null, this);
    }
}
