/*
 * Coroutine bodies for a PopupViewModel that ignore their argument. Kind 0 hands a new kind-2
 * instance to e0_2.C along with the view model's scope, kind 1 passes null and TRUE to the loading
 * flow's m, and kind 2 calls router.refresh(). create builds a fresh instance of the same kind
 * without keeping the argument, and invoke runs that instance with Unit as the resume value.
 */
package app.deeplink;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.config.MfpEvent;

import kotlinx.coroutines.CoroutineScope;
import g22.e0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ViewModelRefreshJob extends SuspendLambda implements Function2 {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int kind;
    public final PopupViewModel viewModel;

    public ViewModelRefreshJob(PopupViewModel popupViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = popupViewModel;
    }

    /**
     * The argument is dropped, so no body can read the value it was invoked with; any kind other
     * than 0 or 1 becomes 2.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ViewModelRefreshJob(this.viewModel, continuation, 0);
            case 1:
                return new ViewModelRefreshJob(this.viewModel, continuation, 1);
            default:
                return new ViewModelRefreshJob(this.viewModel, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ViewModelRefreshJob) create((MfpEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ViewModelRefreshJob) create((MfpEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // The default kind casts its argument to CoroutineScope, while kinds 0 and 1 expect
                // MfpEvent.
                return ((ViewModelRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch calls ResultKt.throwOnFailure first, so a failed resume value is rethrown
        // before any side effect.
        PopupViewModel popupViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The kind-2 instance is built with a null continuation, and the view model's
                // coroutineContext is passed alongside its scope; the refresh itself happens only
                // when that instance's body runs.
                e0_2.C(ViewModelKt.getViewModelScope(popupViewModel), popupViewModel.coroutineContext, null, new ViewModelRefreshJob(popupViewModel, null, 2), 2);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow = popupViewModel.loading;
                Boolean valueOf = Boolean.TRUE;
                mutableStateFlow.m(null, valueOf);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                popupViewModel.router.refresh();
                return Unit.INSTANCE;
        }
    }
}
