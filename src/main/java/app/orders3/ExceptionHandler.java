/*
 * Suspend function of three arguments, a FlowCollector, a Throwable and a Continuation, that logs
 * the throwable through the repository logger's d method and finishes with Unit. invoke makes a
 * copy with the same repository and id, puts the error on that copy and runs the copy's
 * invokeSuspend at once, so the instance invoke is called on is not changed. Every id takes the
 * same path; id only selects a switch branch.
 */
package app.orders3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow error handler that passes the caught throwable to the repository's logger.
 */
public final class ExceptionHandler extends SuspendLambda implements Function3 {
    /**
     * 3 is the arity passed to SuspendLambda, matching the three invoke arguments; continuation is
     * the completion for this instance.
     */
    public ExceptionHandler(OrderSyncRepository orderSyncRepository, Continuation continuation, int id) {
        super(3, continuation);
        this.id = id;
        this.repository = orderSyncRepository;
    }

    public final int id;
    public final OrderSyncRepository repository;
    /**
     * Written by invoke only on the fresh copy and read by that copy's invokeSuspend; invoke never
     * writes it on its receiver.
     */
    public Throwable exception;

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        int id = this.id;
        // These casts throw ClassCastException unless the arguments are a FlowCollector, a
        // Throwable and a Continuation, in that order.
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable error = (Throwable) throwable;
        Continuation completion = (Continuation) continuation;
        // Ids 0 to 5 rebuild with the same id; 6 and any unknown id, such as 9, go to default and
        // rebuild with 6.
        switch (id) {
            case 0: {
                ExceptionHandler handler = new ExceptionHandler(repository, completion, 0);
                handler.exception = error;
                // Runs the body right away with Unit as its resume value, so logging is done
                // before invoke returns and the body's Unit is what invoke returns.
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ExceptionHandler handler = new ExceptionHandler(repository, completion, 1);
                handler.exception = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ExceptionHandler handler = new ExceptionHandler(repository, completion, 2);
                handler.exception = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ExceptionHandler handler = new ExceptionHandler(repository, completion, 3);
                handler.exception = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                ExceptionHandler handler = new ExceptionHandler(repository, completion, 4);
                handler.exception = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                ExceptionHandler handler = new ExceptionHandler(repository, completion, 5);
                handler.exception = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ExceptionHandler handler = new ExceptionHandler(repository, completion, 6);
                handler.exception = error;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int id = this.id;
        OrderSyncRepository orderSyncRepository = this.repository;
        // All seven branches run the same steps, so the id chosen in invoke does not change the
        // outcome.
        switch (id) {
            case 0: {
                Throwable error = this.exception;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj is a failed Result, so a failure delivered on resume propagates
                // instead of being logged.
                ResultKt.throwOnFailure(obj);
                // Only the saved throwable is logged; the handler then returns normally and does
                // not rethrow it.
                orderSyncRepository.getLogger().d(error);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = this.exception;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                orderSyncRepository.getLogger().d(error);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = this.exception;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                orderSyncRepository.getLogger().d(error);
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable error = this.exception;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                orderSyncRepository.getLogger().d(error);
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = this.exception;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                orderSyncRepository.getLogger().d(error);
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = this.exception;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                orderSyncRepository.getLogger().d(error);
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = this.exception;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                orderSyncRepository.getLogger().d(error);
                return Unit.INSTANCE;
            }
        }
    }
}
