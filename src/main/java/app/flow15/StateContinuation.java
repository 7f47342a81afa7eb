/*
 * Carries the suspended locals of ModifyGroupBuyViewModel.refreshGroupBuy across suspension
 * points, including four flows, the target MutableStateFlow, four doubles, two flags and a long.
 * Resuming stores the incoming result, raises the top bit of label, and calls refreshGroupBuy
 * again with a null argument and this continuation, so the function continues from its saved label
 * rather than starting over.
 */
package app.flow15;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.miralio.terminal.connection.model.Order;
import fieldstate.OrderParamsInitModel;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OrderParamsInitModel paramsModel;
    public Order order;
    public Flow firstFlow;
    public Flow secondFlow;
    public Flow thirdFlow;
    public Flow fourthFlow;
    public Order.Type orderType;
    public MutableStateFlow stateFlow;
    public double firstValue;
    public double secondValue;
    public double thirdValue;
    public double fourthValue;
    public boolean firstFlag;
    public boolean secondFlag;
    public long longValue;
    public Object result;
    public int label;
    public final ModifyGroupBuyViewModel owner;

    public StateContinuation(ModifyGroupBuyViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ModifyGroupBuyViewModel.refreshGroupBuy(this.owner, null, this);
    }
}
