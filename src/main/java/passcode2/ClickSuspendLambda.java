/*
 * Suspend lambda bound to a ChangePasscodeViewModelDelegate that runs one of three actions chosen
 * by variant. Variant 0 calls navigateToResult. Variant 1 runs the offline logout use case and
 * then navigates the router with PasscodeResult(null, false, 5). Any other value opens the entry
 * screen. invoke copies the lambda through create and runs the copy with Unit, and no branch
 * passes a continuation, so each call finishes in one step.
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

public final class ClickSuspendLambda extends SuspendLambda implements Function2 {
    public final ChangePasscodeViewModelDelegate owner;
    /**
     * Any value other than 0 or 1 acts like 2.
     */
    public final int variant;

    public ClickSuspendLambda(int variant, ChangePasscodeViewModelDelegate changePasscodeViewModelDelegate, Continuation continuation) {
        super(2, continuation);
        this.variant = variant;
        this.owner = changePasscodeViewModelDelegate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ClickSuspendLambda(0, this.owner, continuation);
            case 1:
                return new ClickSuspendLambda(1, this.owner, continuation);
            default:
                return new ClickSuspendLambda(2, this.owner, continuation);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                return ((ClickSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                return ((ClickSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                return ((ClickSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // An exception from SupportUtils.throwIfFailure ends the branch before the
                // delegate is touched; the other two branches check the same way.
                SupportUtils.throwIfFailure(obj);
                this.owner.navigateToResult();
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                SupportUtils.throwIfFailure(obj);
                ChangePasscodeViewModelDelegate changePasscodeViewModelDelegate = this.owner;
                // Logout comes first, so the router only navigates after the logout call has
                // returned.
                changePasscodeViewModelDelegate.offlineLogoutUseCase.execute();
                changePasscodeViewModelDelegate.router.navigate(new PasscodeResult(null, false, 5));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                SupportUtils.throwIfFailure(obj);
                // Unlike the other two branches, this path does not navigate the router.
                this.owner.entryNavigator.openEntry();
                return Unit.INSTANCE;
            }
        }
    }
}
