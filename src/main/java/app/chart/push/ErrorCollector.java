/*
 * A three-argument suspend lambda that logs a Throwable through owner.logger. invoke builds a
 * fresh copy holding the error in L$0 and runs it at once; invokeSuspend rethrows a failed result,
 * then logs and returns Unit.
 */
package app.chart.push;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class ErrorCollector extends SuspendLambda implements Function3 {
    public Throwable L$0;
    public final int caseIndex;
    public final InstrumentAlertsViewModel owner;

    public ErrorCollector(InstrumentAlertsViewModel owner, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // Both branches behave the same; caseIndex only carries over, with 0 kept as 0 and every
        // other value copied as 1.
        switch (caseIndex) {
            case 0:
                ErrorCollector firstCollector = new ErrorCollector(owner, (Continuation) continuation, 0);
                // The fresh copy, not this instance, receives the error, so each call keeps its
                // own Throwable.
                firstCollector.L$0 = (Throwable) error;
                return firstCollector.invokeSuspend(Unit.INSTANCE);
            default:
                ErrorCollector secondCollector = new ErrorCollector(owner, (Continuation) continuation, 1);
                secondCollector.L$0 = (Throwable) error;
                return secondCollector.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Throwable throwable = this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (caseIndex) {
            case 0:
                // throwOnFailure throws if result is a failure value, so the logger runs only for
                // a successful resume, such as the Unit passed by invoke.
                ResultKt.throwOnFailure(result);
                owner.logger.d(throwable);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                owner.logger.d(throwable);
                return Unit.INSTANCE;
        }
    }
}
