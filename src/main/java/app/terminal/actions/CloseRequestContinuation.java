/*
 * Packs six suspend blocks into one class, with caseIndex choosing which block runs. Each block
 * runs to the end without suspending and returns Unit. Block 0 opens an OrderInfoFragment dialog
 * tagged "order-info" when D finds nothing under that tag. Blocks 1 to 4 each log a fixed "Request
 * Close" message. The last block sends Unit on the presenter's alertEvents. invoke builds a fresh
 * instance through create, keeping the same presenter and index, and runs invokeSuspend on it, so
 * each call gets its own continuation state.
 */
package app.terminal.actions;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.n1_2;

import com.miralio.terminal.connection.model.Order;
import app.market.MarketStatus;

import com.miralio.features.terminal.impl.presentation.order.create.views.OrderInfoFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class CloseRequestContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Selects which of the suspend blocks below this instance runs.
    public final int caseIndex;
    public final NewOrderFormViewModel presenter;

    /**
     * Any caseIndex that is not 0 to 4 behaves like 5. For example, caseIndex 7 makes create build
     * an instance with index 5, and invokeSuspend then takes the default block that sends the
     * alert.
     */
    public CloseRequestContinuation(NewOrderFormViewModel presenter, kotlin.coroutines.Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2: one value plus the continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        int index = this.caseIndex;
        switch (index) {
            case 0:
                return new CloseRequestContinuation(presenter, continuation, 0);
            case 1:
                return new CloseRequestContinuation(presenter, continuation, 1);
            case 2:
                return new CloseRequestContinuation(presenter, continuation, 2);
            case 3:
                return new CloseRequestContinuation(presenter, continuation, 3);
            case 4:
                return new CloseRequestContinuation(presenter, continuation, 4);
            default:
                return new CloseRequestContinuation(presenter, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int index = this.caseIndex;
        switch (index) {
            case 0:
                return ((CloseRequestContinuation) this.create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CloseRequestContinuation) this.create((MarketStatus) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CloseRequestContinuation) this.create((Order) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CloseRequestContinuation) this.create((Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                boolean flag = ((Boolean) value).booleanValue();
                return ((CloseRequestContinuation) this.create(Boolean.valueOf(flag), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CloseRequestContinuation) this.create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int index = this.caseIndex;
            switch (index) {
                case 0:
                    suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Throws if the resume value holds a failure, so a failed start never reaches
                    // the fragment work.
                    ResultKt.throwOnFailure(result);
                    n1_2 fragmentManager = presenter.router.fragmentManager;
                    // Without a fragment manager there is nowhere to show the dialog, so the block
                    // just returns Unit.
                    if (fragmentManager != null) {
                        // The dialog is created only when D returns null for "order-info", the
                        // same tag passed to the transaction below.
                        if (fragmentManager.D("order-info") == null) {
                            DialogFragment fragment = new OrderInfoFragment();
                            fragment.q = false;
                            fragment.r = true;
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                            transaction.p = true;
                            transaction.e(0, fragment, "order-info", 1);
                            transaction.l();
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Only logs the message; the presenter's state is left unchanged.
                    presenter.logger.log("Request Close: Market closed");
                    return Unit.INSTANCE;
                case 2:
                    suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    presenter.logger.log("Request Close: Order Selected");
                    return Unit.INSTANCE;
                case 3:
                    suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    presenter.logger.log("Request Close: New order cleared");
                    return Unit.INSTANCE;
                case 4:
                    suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    presenter.logger.log("Request Close: Incorrect form type");
                    return Unit.INSTANCE;
                default:
                    suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // The only block that notifies: it pushes Unit to alertEvents instead of
                    // logging.
                    presenter.alertEvents.send(Unit.INSTANCE);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
