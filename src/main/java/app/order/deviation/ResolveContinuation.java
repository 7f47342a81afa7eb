/*
 * Resumption state for OrderModesViewModel.applyTpSlFromOrder. It keeps a CalculationModel, a
 * flag, two lists and two SmoothQuadRelativeSegment values across suspension, and invokeSuspend
 * re-enters the method with this object.
 */
package app.order.deviation;

import com.miralio.features.terminal.impl.domain.models.CalculationModel;

import app.ui.formula.SmoothQuadRelativeSegment;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public CalculationModel savedResolver;
    public boolean savedFlag;
    public List savedList;
    public SmoothQuadRelativeSegment savedStart;
    public SmoothQuadRelativeSegment savedEnd;
    public List savedItems;

    public ResolveContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so the method can reuse it.
        this.label |= Integer.MIN_VALUE;
        // Every argument other than the continuation is null or false.
        return this.owner.applyTpSlFromOrder(null, null, null, null, null, false, this);
    }
}
