/*
 * Reacts to a Throwable on behalf of AccountSummaryViewModel as a three-argument suspend lambda.
 * invoke makes a fresh copy of the same variant, stores the throwable in it and runs invokeSuspend
 * at once, which finishes without suspending and returns Unit. Variant 0 only logs the throwable
 * through the view model's logger; any other variant logs it and then puts an ErrorWithAction into
 * the view model's viewState.
 */
package account.card;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.error4.ErrorWithAction;
import kotlin.Unit;
import com.miralio.core.presentation.errors.ErrorShowType;
import kotlin.ResultKt;

public final class ErrorHandlerContinuation extends SuspendLambda implements Function3 {
    /**
     * 0 selects log-only handling; every other value selects logging plus showing the error.
     */
    public final int switchIndex;
    public Throwable throwable;
    public final AccountSummaryViewModel viewModel;

    public ErrorHandlerContinuation(AccountSummaryViewModel accountSummaryViewModel, Continuation $completion, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = accountSummaryViewModel;
        super(3, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Throwable throwable = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        Object invoke;
        // A new instance per call keeps this one free of per-error state, so the same handler can
        // serve many errors.
        switch (switchIndex) {
            case 0:
                ErrorHandlerContinuation errorHandlerContinuation = new ErrorHandlerContinuation(this.viewModel, continuation, 0);
                errorHandlerContinuation.throwable = throwable;
                invoke = errorHandlerContinuation.invokeSuspend(Unit.INSTANCE);
                break;
            default:
                ErrorHandlerContinuation errorHandlerContinuation2 = new ErrorHandlerContinuation(this.viewModel, continuation, 1);
                errorHandlerContinuation2.throwable = throwable;
                invoke = errorHandlerContinuation2.invokeSuspend(Unit.INSTANCE);
                break;
        }
        return invoke;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ErrorWithAction ewa;
        AccountSummaryViewModel viewModel;
        switch (switchIndex) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if $result holds a failure; invoke always passes Unit.INSTANCE, so on
                // that path it returns normally.
                ResultKt.throwOnFailure($result);
                viewModel = this.viewModel;
                viewModel.logger.d(throwable);
                break;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                viewModel = this.viewModel;
                viewModel.logger.d(throwable);
                MutableStateFlow viewState = viewModel.viewState;
                // The error is placed at ErrorShowType.BOTTOM, with an action made from
                // DispatchingFunction0 built with 0 and the view model.
                ewa = new ErrorWithAction(throwable, ErrorShowType.BOTTOM, new DispatchingFunction0(0, viewModel));
                viewState.updateState(null, ewa);
                break;
        }
        return Unit.INSTANCE;
    }
}
