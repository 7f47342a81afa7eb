/*
 * Receives an MfpEvent, takes its payload and hands a matching SignUpMessageCoroutine to e0_2.C
 * with the view model's scope and coroutine context. invoke routes the event through create, which
 * stores it in the event field, then calls invokeSuspend on that copy, which reads the event back.
 * Variant numbers do not line up across the two classes. Variant 0 here yields message variant 0,
 * variant 1 yields message variant 2, and the default yields message variant 1.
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

import kotlin.ResultKt;

public final class SignUpStartCoroutine extends SuspendLambda implements Function2 {
    /**
     * Only create sets this field; the directly constructed instance keeps null, so invokeSuspend
     * must run on the copy that create returns.
     */
    public Object event;
    // 0: redirect, 1: sign-up success, 2: logger user id
    public final int variant;
    public final StartupViewModel this$0;

    public SignUpStartCoroutine(StartupViewModel startupViewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = startupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                SignUpStartCoroutine coroutine = new SignUpStartCoroutine(this.this$0, continuation, 0);
                // Keeps the MfpEvent given to invoke so invokeSuspend on this new instance can
                // read its payload.
                coroutine.event = obj;
                return coroutine;
            }
            case 1: {
                SignUpStartCoroutine coroutine = new SignUpStartCoroutine(this.this$0, continuation, 1);
                coroutine.event = obj;
                return coroutine;
            }
            default: {
                SignUpStartCoroutine coroutine = new SignUpStartCoroutine(this.this$0, continuation, 2);
                coroutine.event = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // An argument that is not an MfpEvent fails this cast before any work is done.
        MfpEvent mfpEvent = (MfpEvent) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((SignUpStartCoroutine) create(mfpEvent, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SignUpStartCoroutine) create(mfpEvent, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SignUpStartCoroutine) create(mfpEvent, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        StartupViewModel startupViewModel = this.this$0;
        switch (i) {
            case 0: {
                MfpEvent mfpEvent = (MfpEvent) this.event;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a Result failure before the event is touched.
                ResultKt.throwOnFailure(obj);
                String str = mfpEvent.payload;
                // Only the payload string is passed on; parsing and its error reporting happen
                // inside SignUpMessageCoroutine, not in this step.
                e0_2.C(ViewModelKt.getViewModelScope(startupViewModel), startupViewModel.getCoroutineContext(), null, new SignUpMessageCoroutine(str, startupViewModel, null, 0), 2);
                return Unit.INSTANCE;
            }
            case 1: {
                MfpEvent mfpEvent = (MfpEvent) this.event;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str = mfpEvent.payload;
                // Sign-up success branch: note that the message variant is 2, not 1.
                e0_2.C(ViewModelKt.getViewModelScope(startupViewModel), startupViewModel.getCoroutineContext(), null, new SignUpMessageCoroutine(str, startupViewModel, null, 2), 2);
                return Unit.INSTANCE;
            }
            default: {
                MfpEvent mfpEvent = (MfpEvent) this.event;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str = mfpEvent.payload;
                // The default case covers variant 2 and any other value, and it pairs with message
                // variant 1, the user id branch.
                e0_2.C(ViewModelKt.getViewModelScope(startupViewModel), startupViewModel.getCoroutineContext(), null, new SignUpMessageCoroutine(str, startupViewModel, null, 1), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
