/*
 * Runs as a three-argument suspending callback for a failed flow. invoke builds a fresh handler
 * with the same mode and view model, stores the throwable on it and runs its invokeSuspend
 * straight away. invokeSuspend returns Unit or throws; it never returns the suspension marker.
 * Modes 0 and 1 behave the same. Any value other than 0 or 1 takes the default path, and that path
 * builds a copy with mode 2.
 */
package app.flow7;

import app.async.StateCell;
import app.base3.LifecycleDisposables;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import app.coroutine.SuspendBlock;
import app.coroutine11.SuspendSignal;
import app.error4.ErrorWithAction;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Flow error handler: passes the throwable to the view model's error handler and, in mode 2,
 * also publishes it as the error state.
 */
public final class ErrorRecoveryCollector extends SuspendBlock implements Function3 {
    /**
     * Set only on the copies made by invoke, just before invokeSuspend reads it; on the instance
     * first built by a caller it stays null.
     */
    public Throwable error;
    public final int mode;
    public final TradeScreenViewModel viewModel;

    public ErrorRecoveryCollector(int mode, TradeScreenViewModel viewModel, Continuation continuation) {
        // The 3 passed up matches the number of arguments invoke takes.
        super(3, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuationArg) {
        int mode = this.mode;
        Throwable error = (Throwable) throwable;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0: {
                ErrorRecoveryCollector handler = new ErrorRecoveryCollector(0, this.viewModel, continuation);
                handler.error = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ErrorRecoveryCollector handler = new ErrorRecoveryCollector(1, this.viewModel, continuation);
                handler.error = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ErrorRecoveryCollector handler = new ErrorRecoveryCollector(2, this.viewModel, continuation);
                handler.error = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        // The view model is reached through its LifecycleDisposables type, which exposes the error
        // handler and error state used below.
        LifecycleDisposables owner = this.viewModel;
        switch (mode) {
            case 0: {
                Throwable error = this.error;
                SuspendSignal coroutineSingletons = SuspendSignal.COROUTINE_SUSPENDED;
                // A failed Result passed in as the resume value is rethrown here, before the error
                // handler is called.
                ResultKt.throwOnFailure(obj);
                owner.errorHandler.handle(error);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = this.error;
                SuspendSignal coroutineSingletons = SuspendSignal.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                owner.errorHandler.handle(error);
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = this.error;
                SuspendSignal coroutineSingletons = SuspendSignal.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                owner.errorHandler.handle(error);
                // The error handler runs before the state update, so it has already seen the
                // throwable even if building or storing the ErrorWithAction throws.
                StateCell errorState = owner.errorState;
                ErrorWithAction errorWithAction = new ErrorWithAction(error, null, 6);
                errorState.updateState(null, errorWithAction);
                return Unit.INSTANCE;
            }
        }
    }
}
