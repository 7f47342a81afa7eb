/*
 * Coroutine body that turns an incoming MfpEvent into follow-up work for a PopupViewModel, where
 * the kind chosen at construction decides which job object is built from the event's payload.
 * Calling invoke with the event goes through create to get a fresh instance holding the event in
 * input, then runs invokeSuspend on it. Each body passes the view model's scope, its
 * coroutineContext, null, the new job and 2 to e0_2.C, and completes with Unit without suspending.
 */
package app.deeplink;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.config.MfpEvent;

import g22.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.lambdas.CoroutineTask;

import kotlin.coroutines.Continuation;

public final class ViewModelLaunchJob extends SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to MfpEvent, so it must hold an MfpEvent before
     * the body runs.
     */
    public Object input;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int kind;
    public final PopupViewModel viewModel;

    public ViewModelLaunchJob(PopupViewModel popupViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = popupViewModel;
    }

    /**
     * Copies the view model and kind into a new instance so that each invocation has its own
     * input; any kind other than 0, 1 or 2 becomes 3, which runs the same default body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ViewModelLaunchJob viewModelLaunchJob = new ViewModelLaunchJob(this.viewModel, continuation, 0);
                viewModelLaunchJob.input = obj;
                return viewModelLaunchJob;
            case 1:
                ViewModelLaunchJob viewModelLaunchJob2 = new ViewModelLaunchJob(this.viewModel, continuation, 1);
                viewModelLaunchJob2.input = obj;
                return viewModelLaunchJob2;
            case 2:
                ViewModelLaunchJob viewModelLaunchJob3 = new ViewModelLaunchJob(this.viewModel, continuation, 2);
                viewModelLaunchJob3.input = obj;
                return viewModelLaunchJob3;
            default:
                ViewModelLaunchJob viewModelLaunchJob4 = new ViewModelLaunchJob(this.viewModel, continuation, 3);
                viewModelLaunchJob4.input = obj;
                return viewModelLaunchJob4;
        }
    }

    /**
     * Casts obj to MfpEvent for every kind, so an argument of another type fails with
     * ClassCastException before any body runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ViewModelLaunchJob) create((MfpEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ViewModelLaunchJob) create((MfpEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ViewModelLaunchJob) create((MfpEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ViewModelLaunchJob) create((MfpEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                MfpEvent mfpEvent = (MfpEvent) this.input;
                // Rethrows if the resume value carries a failure, so nothing is handed on after an
                // upstream error.
                ResultKt.throwOnFailure(obj);
                PopupViewModel popupViewModel = this.viewModel;
                String str = mfpEvent.payload;
                e0_2.C(ViewModelKt.getViewModelScope(popupViewModel), popupViewModel.coroutineContext, null, new DeepLinkActionJob(popupViewModel, str, null, 1), 2);
                return Unit.INSTANCE;
            case 1:
                MfpEvent mfpEvent2 = (MfpEvent) this.input;
                ResultKt.throwOnFailure(obj);
                PopupViewModel popupViewModel2 = this.viewModel;
                String str2 = mfpEvent2.payload;
                // Unlike kinds 0 and 2, this DeepLinkActionJob constructor takes the payload first
                // and the view model second, with no trailing integer.
                e0_2.C(ViewModelKt.getViewModelScope(popupViewModel2), popupViewModel2.coroutineContext, null, new DeepLinkActionJob(str2, popupViewModel2, null), 2);
                return Unit.INSTANCE;
            case 2:
                MfpEvent mfpEvent3 = (MfpEvent) this.input;
                ResultKt.throwOnFailure(obj);
                PopupViewModel popupViewModel3 = this.viewModel;
                String str3 = mfpEvent3.payload;
                // Same call as kind 0, except that the trailing integer is 0 instead of 1.
                e0_2.C(ViewModelKt.getViewModelScope(popupViewModel3), popupViewModel3.coroutineContext, null, new DeepLinkActionJob(popupViewModel3, str3, null, 0), 2);
                return Unit.INSTANCE;
            default:
                MfpEvent mfpEvent4 = (MfpEvent) this.input;
                ResultKt.throwOnFailure(obj);
                PopupViewModel popupViewModel4 = this.viewModel;
                String str4 = mfpEvent4.payload;
                // The default kind builds a CoroutineTask instead of a DeepLinkActionJob, passing
                // the payload together with the fixed integer 27.
                e0_2.C(ViewModelKt.getViewModelScope(popupViewModel4), popupViewModel4.coroutineContext, null, new CoroutineTask(popupViewModel4, str4, null, 27), 2);
                return Unit.INSTANCE;
        }
    }
}
