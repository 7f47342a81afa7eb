/*
 * Closes the web sign-up flow with an empty result, in two steps. Variant 0 is the event handler:
 * it ignores the MfpEvent it gets and hands a variant 1 instance to e0_2.C with the view model's
 * scope and context. Variant 1 sets a NavigationResult holding null under the SIGN_UP/WEB_WIDGET
 * key, then calls back() on the navigator.
 */
package app.startup4;

import androidx.lifecycle.ViewModelKt;

import app.config.MfpEvent;

import g22.e0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.miralio.navigation.api.Router;

import results.NavigationResult;
import com.miralio.navigation.api.result.ResultKey;

import kotlin.ResultKt;

public final class SignUpTrackCoroutine extends SuspendLambda implements Function2 {
    // 0: launches variant 1, 1: closes the sign-up flow with an empty result
    public final int variant;
    public final StartupViewModel this$0;

    public SignUpTrackCoroutine(StartupViewModel startupViewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = startupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Neither the event nor the scope is stored; only the variant and the view model carry
        // over.
        switch (this.variant) {
            case 0:
                return new SignUpTrackCoroutine(this.this$0, continuation, 0);
            default:
                return new SignUpTrackCoroutine(this.this$0, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects an MfpEvent and variant 1 expects a CoroutineScope; a wrong
                // type throws ClassCastException here.
                return ((SignUpTrackCoroutine) create((MfpEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SignUpTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        StartupViewModel startupViewModel = this.this$0;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                e0_2.C(ViewModelKt.getViewModelScope(startupViewModel), startupViewModel.getCoroutineContext(), null, new SignUpTrackCoroutine(startupViewModel, null, 1), 2);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Router router = startupViewModel.router.navigator;
                // Uses the same key as the success branch of SignUpMessageCoroutine, so whatever
                // reads it gets a SignUpResult after success and null on this path.
                router.setResult(new ResultKey("SIGN_UP/WEB_WIDGET"), new NavigationResult(null));
                router.back();
                return Unit.INSTANCE;
            }
        }
    }
}
