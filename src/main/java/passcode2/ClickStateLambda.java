/*
 * Suspend lambda bound to a PasscodeViewModel that takes one of two exit paths chosen by variant.
 * Variant 0 runs the offline logout use case, and any other value opens the entry screen. Both
 * then navigate the router with PasscodeResult(null, false, 5). invoke builds a fresh copy through
 * create and runs it at once with Unit, so each launch runs on its own copy.
 */
package passcode2;

import codec.SupportUtils;

import continuation.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.localization.PasscodeResult;

import scope.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClickStateLambda extends SuspendLambda implements Function2 {
    public final PasscodeViewModel state;
    /**
     * Any value other than 0 takes the entry-screen path.
     */
    public final int variant;

    public ClickStateLambda(PasscodeViewModel passcodeViewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.state = passcodeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ClickStateLambda(this.state, continuation, 0);
            default:
                return new ClickStateLambda(this.state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                return ((ClickStateLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                return ((ClickStateLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value goes through SupportUtils.throwIfFailure before any side
                // effect, so an exception there stops both the logout and the navigation.
                SupportUtils.throwIfFailure(obj);
                PasscodeViewModel passcodeViewModel = this.state;
                // Logout runs before navigation. Neither call is given a continuation, so the
                // branch finishes in one step and returns Unit.
                passcodeViewModel.offlineLogoutUseCase.execute();
                passcodeViewModel.router.navigate(new PasscodeResult(null, false, 5));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SupportUtils.throwIfFailure(obj);
                PasscodeViewModel passcodeViewModel = this.state;
                // The entry screen opens first, then the router navigates with the same
                // PasscodeResult as the logout branch.
                passcodeViewModel.entryNavigator.openEntry();
                passcodeViewModel.router.navigate(new PasscodeResult(null, false, 5));
                return Unit.INSTANCE;
            }
        }
    }
}
