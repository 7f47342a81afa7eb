/*
 * Suspend lambda on the payment view model whose integer variant picks one of four startup
 * actions, each run once per received MfpEvent. invoke makes a fresh copy with the same variant
 * through create and runs that copy. invokeSuspend rethrows a failed result before acting. Variant
 * 0 launches an action coroutine on the view model's dispatcher context plus a shared dispatcher,
 * and variant 1 opens support chat. Variant 2 launches TimingCoroutine variant 1 on the
 * computation dispatcher, and any other variant launches TimingCoroutine variant 0.
 */
package actions;

import androidx.lifecycle.ViewModelKt;

import app.activity2.ActivityTracker;
import app.collect.SupportUtils;
import app.config.MfpEvent;
import app.dispatch.ActionSuspendLambda;
import app.dispatchers.ThreadPoolDispatchers;
import app.result.ResultChecks;
import app.support3.ChatRouterHolder;

import com.google.android.recaptcha.internal.u7;

import kotlin.coroutines.Continuation;
import coroutines.core.CoroutineLauncher;
import coroutines.core.CoroutineScope;
import coroutines.dispatch.DispatcherHolder;
import coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class PaymentStartupAction extends SuspendLambda implements Function2 {
    public final int variant;
    public final PaymentViewModel viewModel;

    public PaymentStartupAction(PaymentViewModel paymentViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0, 1 or 2 maps to 3 here, so a copy made from an out-of-range
        // variant behaves like variant 3 in invokeSuspend.
        int i = this.variant;
        PaymentViewModel paymentViewModel = this.viewModel;
        switch (i) {
            case 0:
                return new PaymentStartupAction(paymentViewModel, continuation, 0);
            case 1:
                return new PaymentStartupAction(paymentViewModel, continuation, 1);
            case 2:
                return new PaymentStartupAction(paymentViewModel, continuation, 2);
            default:
                return new PaymentStartupAction(paymentViewModel, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        MfpEvent mfpEvent = (MfpEvent) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Each call runs on a new instance from create, so no state carries over from one
                // event to the next.
                return ((PaymentStartupAction) create(mfpEvent, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PaymentStartupAction) create(mfpEvent, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PaymentStartupAction) create(mfpEvent, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PaymentStartupAction) create(mfpEvent, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        PaymentViewModel paymentViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is thrown here, before anything is launched.
                ResultChecks.throwIfFailure(obj);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(paymentViewModel);
                CoroutineContext dispatcherContext = paymentViewModel.getDispatcherContext();
                ((ThreadPoolDispatchers) paymentViewModel.dispatchers).getClass();
                // The preceding cast makes a non-ThreadPoolDispatchers value fail with
                // ClassCastException, though the dispatcher used comes from DispatcherHolder. The
                // job runs in viewModelScope, which androidx cancels when the view model is
                // cleared. The branch returns at once without waiting for the job.
                CoroutineLauncher.launch(viewModelScope, dispatcherContext.plus(DispatcherHolder.dispatcher), null, new ActionSuspendLambda(paymentViewModel, (Continuation) null, 11), 2);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(obj);
                u7 supportRouter = paymentViewModel.router;
                // The support chat is only opened while an activity is in the foreground
                if (((ActivityTracker) supportRouter.g).getCurrentActivity() != null) {
                    SupportUtils.openSupportChat((ChatRouterHolder) supportRouter.i);
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(obj);
                // Both timing branches use the computation dispatcher and return Unit immediately;
                // they differ only in the TimingCoroutine variant, 1 here and 0 in the default
                // branch.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(paymentViewModel), ((ThreadPoolDispatchers) paymentViewModel.dispatchers).computationDispatcher(), null, new TimingCoroutine(paymentViewModel, (Continuation) null, 1), 2);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(obj);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(paymentViewModel), ((ThreadPoolDispatchers) paymentViewModel.dispatchers).computationDispatcher(), null, new TimingCoroutine(paymentViewModel, (Continuation) null, 0), 2);
                return Unit.INSTANCE;
        }
    }
}
