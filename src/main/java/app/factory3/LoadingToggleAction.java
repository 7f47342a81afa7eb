/*
 * Runs as a two-argument suspend lambda that writes a fresh LoadingState into the view model's
 * uiState. Type 0 stores true, and every other type stores false. invoke builds a new instance
 * through create and runs invokeSuspend with Unit right away. That body contains no suspension
 * point, so it completes without suspending.
 */
package app.factory3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadingToggleAction extends SuspendLambda implements Function2 {
    public final int type;
    /**
     * Owner of the uiState flow that invokeSuspend updates.
     */
    public final FenvaVexViewModel viewModel;

    public LoadingToggleAction(FenvaVexViewModel fenvaVexViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.viewModel = fenvaVexViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                return new LoadingToggleAction(this.viewModel, continuation, 0);
            default:
                return new LoadingToggleAction(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.type) {
            case 0:
                return ((LoadingToggleAction) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                // In the non-zero case, the first argument must be a Boolean or the cast throws.
                // Its value is otherwise unused.
                return ((LoadingToggleAction) create((Boolean) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        Object value2;
        switch (this.type) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure, before uiState is touched.
                ResultKt.throwOnFailure(obj);
                mutableStateFlow = this.viewModel.uiState;
                // Compare-and-set loop: read the current value and check that it is a LoadingState
                // (a different class throws). The loop retries until the swap succeeds. The new
                // state does not depend on the old one, so the loop always ends with isLoading set
                // to true.
                do {
                    value2 = mutableStateFlow.getValue();
                    ((LoadingState) value2).getClass();
                } while (!mutableStateFlow.compareAndSet(value2, new LoadingState(true)));
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                mutableStateFlow = this.viewModel.uiState;
                // Same loop, but it stores false.
                do {
                    value = mutableStateFlow.getValue();
                    ((LoadingState) value).getClass();
                } while (!mutableStateFlow.compareAndSet(value, new LoadingState(false)));
                break;
        }
        return Unit.INSTANCE;
    }
}
