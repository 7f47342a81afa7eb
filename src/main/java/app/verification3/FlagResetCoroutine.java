/*
 * Runs one of two small coroutine bodies against a VerificationViewModel. The case 0 body passes
 * three things to e0_2.C: the view model's scope, a context that SupportUtils.withDispatcher
 * builds from the model's logger and its IO dispatcher, and a fresh case 1 instance of this class.
 * The case 1 body only sets the model's isVerificationInProgress flag to true. A case 0 run
 * therefore reaches the flag only through that second instance.
 */
package app.verification3;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.config.MfpEvent;

import app.dispatchers.ThreadPoolDispatchers;

import kotlinx.coroutines.CoroutineScope;
import g22.e0_2;

import app.collect.SupportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Two coroutine bodies share this class; caseIndex selects which one runs.
public final class FlagResetCoroutine extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction; 0 picks the first body, and any other value acts as case 1 in every
     * switch.
     */
    public final int caseIndex;
    public final VerificationViewModel viewModel;

    /**
     * Arity 2 matches the two-argument invoke.
     */
    public FlagResetCoroutine(VerificationViewModel viewModel, yy1.c_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final yy1.c_2 create(Object obj, yy1.c_2 continuation) {
        // The incoming argument is dropped because neither body reads it, so each copy carries
        // over only the view model and the case.
        switch (caseIndex) {
            case 0: {
                return new FlagResetCoroutine(this.viewModel, continuation, 0);
            }
            default: {
                return new FlagResetCoroutine(this.viewModel, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                return ((FlagResetCoroutine) create((MfpEvent) p1, (yy1.c_2) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Case 1 expects a CoroutineScope scope as its first argument, unlike case 0's MfpEvent;
                // both values are ignored.
                return ((FlagResetCoroutine) create((CoroutineScope) p1, (yy1.c_2) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0: {
                zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                VerificationViewModel verificationViewModel = this.viewModel;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(verificationViewModel);
                VerificationViewModel verificationViewModel2 = this.viewModel;
                // The cast throws ClassCastException if dispatchers holds any other
                // implementation.
                ThreadPoolDispatchers threadPoolDispatchers = (ThreadPoolDispatchers) verificationViewModel2.dispatchers;
                // The case 1 instance gets a null continuation and goes to e0_2.C instead of
                // running here, and this body returns Unit right after the call.
                e0_2.C(viewModelScope, SupportUtils.withDispatcher(verificationViewModel2.logger, verificationViewModel2.logger, threadPoolDispatchers.ioDispatcher()), null, new FlagResetCoroutine(verificationViewModel2, null, 1), 2);
                return Unit.INSTANCE;
            }
            default: {
                zy1.a_2 coroutineSingletons2 = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                this.viewModel.isVerificationInProgress = true;
                return Unit.INSTANCE;
            }
        }
    }
}
