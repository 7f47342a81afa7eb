/*
 * A two-variant coroutine body. When it runs, it checks drawerState.f.a() and, if that returns
 * true, sends one fixed action to onAction: BenefitsUiState for kind 0, BalanceAction for any
 * other kind. invoke never runs the stored instance. It calls create, which builds a new instance
 * with the same sheet state, callback and kind but the given continuation, and then runs
 * invokeSuspend on that copy with Unit. The body has no suspension point and returns Unit once the
 * check is done.
 */
package app.compose.lambdas2;

import app.dispatch.j2_2;

import app.exd.state.BalanceAction;

import app.account.events.BenefitsUiState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectFlowLambda extends az1.i_2 implements Function2 {
    public final int kind;
    public final j2_2 sheetState;
    public final Function1 onAction;

    public CollectFlowLambda(j2_2 drawerState, Function1 function1, yy1.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.sheetState = drawerState;
        this.onAction = function1;
    }

    @Override
    public final yy1.c_2 create(Object obj, yy1.c_2 continuation) {
        // create passes kind as a literal 0 or 1, so a copy keeps the same action. A stored kind
        // of 5 would copy as kind 1, which takes the same default branch.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.onAction;
                return new CollectFlowLambda(this.sheetState, function1, continuation, 0);
            default:
                Function1 function12 = this.onAction;
                return new CollectFlowLambda(this.sheetState, function12, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        yy1.c_2 continuation = (yy1.c_2) obj2;
        switch (i) {
            case 0:
                return ((CollectFlowLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CollectFlowLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Function1 function1 = this.onAction;
        j2_2 drawerState = this.sheetState;
        switch (i) {
            case 0: {
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                // The check is evaluated each time the body runs, not when the lambda is built, so
                // it sees the sheet state at that moment.
                if (drawerState.f.a()) {
                    function1.invoke(BenefitsUiState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                if (drawerState.f.a()) {
                    function1.invoke(BalanceAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
