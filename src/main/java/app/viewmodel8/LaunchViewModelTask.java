/*
 * Two coroutine bodies for ExdLandingViewModel, chosen by the kind fixed at construction. invoke
 * casts its input to ConfigEvent for kind 0 and to CoroutineScope otherwise, builds a fresh task
 * through create, and runs it at once with Unit. Kind 0 hands a new kind-1 task to e0_2.C,
 * together with the view model scope and the value of logger.plus over the computation dispatcher.
 * Kind 1 passes true to ComposeUtils.setLoadingFlag for the repository's loadingState. Neither
 * body suspends, so each returns Unit in one step.
 */
package app.viewmodel8;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import g22.CoroutineScope;
import g22.a1_2;
import g22.e0_2;

import app.config.ConfigEvent;
import app.dispatchers.ThreadPoolDispatchers;
import app.logging.Logger2;
import account.query.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.codec.ResultKt;

import yy1.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LaunchViewModelTask extends SuspendLambda implements Function2 {
    public final int kind;
    public final ExdLandingViewModel owner;

    public LaunchViewModelTask(final ExdLandingViewModel owner, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch(this.kind) {
            case 0: {
                // The value argument is dropped, so the task never keeps the ConfigEvent or
                // CoroutineScope it was created for.
                return new LaunchViewModelTask(this.owner, continuation, 0);
            }
            default: {
                return new LaunchViewModelTask(this.owner, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        switch(this.kind) {
            case 0: {
                return ((LaunchViewModelTask)this.create(((ConfigEvent)input), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((LaunchViewModelTask)this.create(((CoroutineScope)input), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch(this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the task was resumed with a failure, this rethrows it before any work starts.
                ResultKt.throwOnFailure(value);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.owner);
                a1_2 dispatcher = ((ThreadPoolDispatchers)this.owner.dispatchers).computationDispatcher();
                Logger2 logger = this.owner.getLogger();
                // The new task has kind 1 and a null continuation, so its body is the loading-flag
                // branch below.
                e0_2.C(viewModelScope, logger.plus(dispatcher), null, new LaunchViewModelTask(this.owner, null, 1), 2);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                // This sets the loading flag to true; nothing in this class sets it back to false.
                ComposeUtils.setLoadingFlag(this.owner.repository.loadingState, true);
                return Unit.INSTANCE;
            }
        }
    }
}
