/*
 * Suspend lambda of two arguments that reacts to values from ModifyOrderViewModel's flows, with
 * $id choosing the reaction: 0 stores an OrderSelection into selectedOption, 1 points the current
 * selection at an incoming Order by ticket, and any other id copies take-profit and stop-loss
 * levels into their state flows. invoke casts the element for the id, create copies the lambda
 * with that element in value, and invokeSuspend runs the chosen branch. No branch suspends, so
 * each call finishes and returns Unit in one step.
 */
package app.account.confirmation;

import kotlinx.coroutines.flow.MutableStateFlow;


import continuations.SuspendLambda;

import com.miralio.terminal.connection.model.Order;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ConfirmationCollector extends SuspendLambda implements Function2 {
    /**
     * Element handed to create; invokeSuspend casts it back according to $id.
     */
    public Object value;
    /**
     * Branch selector fixed at construction; create keeps 0 and 1 and turns any other value into
     * 2.
     */
    public final int $id;
    public final ModifyOrderViewModel this$0;

    public ConfirmationCollector(ModifyOrderViewModel modifyOrderViewModel, coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$id = i;
        this.this$0 = modifyOrderViewModel;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        int i = this.$id;
        ModifyOrderViewModel modifyOrderViewModel = this.this$0;
        switch (i) {
            case 0:
                ConfirmationCollector confirmationCollector = new ConfirmationCollector(modifyOrderViewModel, continuation, 0);
                confirmationCollector.value = obj;
                return confirmationCollector;
            case 1:
                ConfirmationCollector confirmationCollector2 = new ConfirmationCollector(modifyOrderViewModel, continuation, 1);
                confirmationCollector2.value = obj;
                return confirmationCollector2;
            default:
                ConfirmationCollector confirmationCollector3 = new ConfirmationCollector(modifyOrderViewModel, continuation, 2);
                confirmationCollector3.value = obj;
                return confirmationCollector3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        coroutines.Continuation continuation = (coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((ConfirmationCollector) create((OrderSelection) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConfirmationCollector) create((Order) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConfirmationCollector) create((StopLevels) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$id;
        Unit unit = Unit.INSTANCE;
        ModifyOrderViewModel modifyOrderViewModel = this.this$0;
        switch (i) {
            case 0:
                OrderSelection orderSelection = (OrderSelection) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failure result.
                ResultKt.throwOnFailure(obj);
                modifyOrderViewModel.selectedOption.setValue(orderSelection);
                return unit;
            case 1:
                Order order = (Order) this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow = modifyOrderViewModel.selectedOption;
                OrderSelection orderSelection2 = (OrderSelection) mutableStateFlow.getValue();
                // With no current selection the incoming order is ignored.
                if (orderSelection2 != null) {
                    // Find the position of the order with the same ticket, -1 if absent.
                    Iterator it = orderSelection2.orders.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((Order) it.next()).getTicket() == order.getTicket()) {
                            break;
                        }
                        index++;
                    }
                    // Writes only when the ticket is found at a different position; e.g. tickets
                    // [10, 20, 30] with index 0 and incoming ticket 20 give index 1 and a new
                    // selection, ticket 10 gives 0 and no write, ticket 40 gives -1 and no write.
                    if (index != -1 && index != orderSelection2.index) {
                        // Re-reads the flow instead of reusing orderSelection2; a null found there
                        // is written back as null.
                        OrderSelection orderSelection3 = (OrderSelection) mutableStateFlow.getValue();
                        mutableStateFlow.setValue(orderSelection3 != null ? OrderSelection.withIndex(orderSelection3, index) : null);
                    }
                    return unit;
                }
                return unit;
            default:
                StopLevels stopLevels = (StopLevels) this.value;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Two separate writes, take-profit first and stop-loss second.
                modifyOrderViewModel.takeProfit.setValue(stopLevels.takeProfit);
                modifyOrderViewModel.stopLoss.setValue(stopLevels.stopLoss);
                return unit;
        }
    }
}
