/*
 * Error handler for flows of AccountsListViewModel: it receives the collector and the failure,
 * hands the failure to the view model's logger and returns Unit without emitting anything. Both
 * kinds do the same work, and kind only tags which instance invoke creates.
 */
package account.details.flows;

import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ErrorHandlerLambda extends SuspendLambda implements Function3 {
    public final int kind;
    public Throwable L$0;
    /**
     * The view model whose logger receives every throwable; every copy made by invoke shares it.
     */
    public final AccountsListViewModel this$0;

    public ErrorHandlerLambda(AccountsListViewModel accountsListViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.this$0 = accountsListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                // A fresh instance per failure leaves this one's L$0 untouched, so the handler can
                // run again for a later error.
                ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(this.this$0, continuation, 0);
                errorHandlerLambda.L$0 = th;
                return errorHandlerLambda.invokeSuspend(Unit.INSTANCE);
            default:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                Continuation continuation2 = (Continuation) obj3;
                ErrorHandlerLambda errorHandlerLambda2 = new ErrorHandlerLambda(this.this$0, continuation2, 1);
                errorHandlerLambda2.L$0 = th2;
                return errorHandlerLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = this.L$0;
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure; invoke always passes Unit.
                ResultKt.throwOnFailure(obj);
                // Logging is the only effect, and the throwable is not rethrown from here.
                this.this$0.logger.log(th);
                return Unit.INSTANCE;
            default:
                Throwable th2 = this.L$0;
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.this$0.logger.log(th2);
                return Unit.INSTANCE;
        }
    }
}
