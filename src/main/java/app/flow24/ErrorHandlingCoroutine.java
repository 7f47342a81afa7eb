/*
 * Error-handling lambda of arity three; its caseId picks what is logged through flowCollector's
 * logger. invoke ignores its first argument and takes the Throwable and continuation from the
 * other two. It builds a fresh instance with the same caseId and collector, stores the Throwable
 * in failure and runs that instance's body at once. Case 0 logs the bare Throwable; any other
 * caseId logs it under a fixed message about the trade button instrument. The body never suspends
 * and returns Unit.
 */
package app.flow24;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import iz1.n_2;

import kotlin.Unit;

public final class ErrorHandlingCoroutine extends SuspendLambda implements n_2 {
    public Throwable failure;
    public final int caseId;
    public final BaseException flowCollector;

    public ErrorHandlingCoroutine(int caseId, BaseException flowCollector, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.caseId = caseId;
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable throwable = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // A new instance per call keeps the failure of one invocation from leaking into another
        // that shares this object.
        switch (this.caseId) {
            case 0: {
                ErrorHandlingCoroutine coroutine = new ErrorHandlingCoroutine(0, this.flowCollector, continuation);
                coroutine.failure = throwable;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ErrorHandlingCoroutine coroutine = new ErrorHandlingCoroutine(1, this.flowCollector, continuation);
                coroutine.failure = throwable;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0: {
                Throwable throwable = this.failure;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                this.flowCollector.logger.error(throwable);
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = this.failure;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                this.flowCollector.logger.error("Cannot get trade button instrument", throwable);
                return Unit.INSTANCE;
            }
        }
    }
}
