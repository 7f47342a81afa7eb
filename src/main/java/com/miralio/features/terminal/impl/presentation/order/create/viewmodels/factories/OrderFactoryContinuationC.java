/*
 * Holds fetchLeverageRules' state across suspension: one saved List, the resumed result and the
 * label.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of LeverageRulesProvider.fetchLeverageRules.
public final class OrderFactoryContinuationC extends ContinuationImpl {
    public List L$0;
    public int label;
    public Object result;
    public final LeverageRulesProvider this$0;

    public OrderFactoryContinuationC(LeverageRulesProvider leverageRulesFactory, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = leverageRulesFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetchLeverageRules continues from the stored
        // label with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchLeverageRules(this);
    }
}
