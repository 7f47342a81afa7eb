/*
 * Turns each incoming event into a coroutine started on the banners view model. The stage fixed at
 * construction decides which event field is read and which coroutine is started. Calling invoke
 * with an event and a continuation makes a fresh copy through create. That copy stores the event
 * and runs its body once. The body never returns COROUTINE_SUSPENDED: it starts the work in the
 * view model's scope and returns Unit at once.
 */
package app.banners2;

import androidx.lifecycle.ViewModelKt;
import app.config.MfpEvent;
import app.launcher.CoroutineLauncher;
import app.terminal.actions.TradingFlowCoroutine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LaunchBannerAction extends SuspendLambda implements Function2 {
    /**
     * Event for one run; only copies made by create set it, and invokeSuspend reads it as an
     * MfpEvent.
     */
    public Object value;
    public final BannersViewModel viewModel;
    /**
     * Picks the branch in create, invoke and invokeSuspend; values 0 to 3 have their own cases,
     * any other value takes the default.
     */
    public final int stage;

    public LaunchBannerAction(BannersViewModel bannersViewModel, Continuation continuation, int stage) {
        // Arity 2 matches Function2, whose two arguments are the event and the continuation.
        super(2, continuation);
        this.stage = stage;
        this.viewModel = bannersViewModel;
    }

    /**
     * Each branch builds a new instance with the same view model, stores the argument in it and
     * leaves the receiving object unchanged. The default branch fixes the copy's stage at 4. For
     * example, a lambda built with stage 9 yields copies with stage 4, and those still fall into
     * the default case.
     */
    @Override
    public final Continuation create(final Object value, final Continuation collection) {
        switch (this.stage) {
            case 0: {
                LaunchBannerAction launchBannerAction = new LaunchBannerAction(viewModel, collection, 0);
                launchBannerAction.value = value;
                return launchBannerAction;
            }
            case 1: {
                LaunchBannerAction launchBannerAction = new LaunchBannerAction(viewModel, collection, 1);
                launchBannerAction.value = value;
                return launchBannerAction;
            }
            case 2: {
                LaunchBannerAction launchBannerAction = new LaunchBannerAction(viewModel, collection, 2);
                launchBannerAction.value = value;
                return launchBannerAction;
            }
            case 3: {
                LaunchBannerAction launchBannerAction = new LaunchBannerAction(viewModel, collection, 3);
                launchBannerAction.value = value;
                return launchBannerAction;
            }
            default: {
                LaunchBannerAction launchBannerAction = new LaunchBannerAction(viewModel, collection, 4);
                launchBannerAction.value = value;
                return launchBannerAction;
            }
        }
    }

    /**
     * Every case goes through create, so each call runs on its own copy holding its own event;
     * passing Unit as the resume value means throwOnFailure has nothing to rethrow.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both casts throw ClassCastException if the caller passes anything other than an MfpEvent
        // and a Continuation.
        final MfpEvent event = (MfpEvent) o;
        final Continuation continuation = (Continuation) o2;
        switch (this.stage) {
            case 0: {
                return ((LaunchBannerAction) this.create(event, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((LaunchBannerAction) this.create(event, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((LaunchBannerAction) this.create(event, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((LaunchBannerAction) this.create(event, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((LaunchBannerAction) this.create(event, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Stages 0 to 2 and the default start a BannerActionCoroutine, and stage 3 starts a
        // TradingFlowCoroutine; stage 0 reads producerId, every other case reads payload.
        switch (this.stage) {
            case 0: {
                final MfpEvent mfpEvent = (MfpEvent)this.value;
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure carried by the resume value is rethrown here, before any coroutine is
                // started.
                ResultKt.throwOnFailure(o);
                final String producerId = mfpEvent.producerId;
                // The work runs in the view model's scope with the context returned by
                // createContext; the view model is passed on so the started coroutine can act on
                // it.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), this.viewModel.createContext(), null, new BannerActionCoroutine(producerId, this.viewModel, null, 1), 2);
                break;
            }
            case 1: {
                final MfpEvent mfpEvent2 = (MfpEvent)this.value;
                final CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                final String payload = mfpEvent2.payload;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), this.viewModel.createContext(), null, new BannerActionCoroutine(payload, this.viewModel, null, 3), 2);
                break;
            }
            case 2: {
                final MfpEvent mfpEvent3 = (MfpEvent)this.value;
                final CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                final String payload2 = mfpEvent3.payload;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), this.viewModel.createContext(), null, new BannerActionCoroutine(payload2, this.viewModel, null, 2), 2);
                break;
            }
            case 3: {
                final MfpEvent mfpEvent4 = (MfpEvent)this.value;
                final CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                final String payload3 = mfpEvent4.payload;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), this.viewModel.createContext(), null, new TradingFlowCoroutine(payload3, this.viewModel, null, 5), 2);
                break;
            }
            default: {
                final MfpEvent mfpEvent5 = (MfpEvent)this.value;
                final CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                final String payload4 = mfpEvent5.payload;
                // The default case uses a different BannerActionCoroutine constructor, taking the
                // view model first and the payload second, with no trailing int.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), this.viewModel.createContext(), null, new BannerActionCoroutine(this.viewModel, payload4, null), 2);
                break;
            }
        }
        // Every case reaches this line, so the lambda completes with Unit and never suspends
        // itself.
        return Unit.INSTANCE;
    }
}
