/*
 * Turns an MfpEvent into a verification submission for a VerificationViewModel. create stores the
 * event as state on a fresh copy, and invokeSuspend reads its payload string. invokeSuspend then
 * hands e0_2.C the view model's scope, a context from SupportUtils.withDispatcher built from the
 * logger and IO dispatcher, and a new SubmitVerificationCoroutine carrying the view model and
 * payload. The two cases differ only in the index, 0 or 1, passed on to
 * SubmitVerificationCoroutine. Any index other than 0 behaves as 1.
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
public final class PageLoadCoroutine extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final VerificationViewModel viewModel;
    /**
     * Holds the first argument given to create. invokeSuspend expects an MfpEvent here, so any
     * other type fails with ClassCastException, and null fails when payload is read.
     */
    public Object state;

    public PageLoadCoroutine(VerificationViewModel viewModel, yy1.c_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final yy1.c_2 create(Object obj, yy1.c_2 continuation) {
        switch (caseIndex) {
            case 0: {
                PageLoadCoroutine coroutine = new PageLoadCoroutine(this.viewModel, continuation, 0);
                coroutine.state = obj;
                return coroutine;
            }
            default: {
                PageLoadCoroutine coroutine = new PageLoadCoroutine(this.viewModel, continuation, 1);
                coroutine.state = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches cast the first argument to MfpEvent before create runs, so a wrong event
        // type fails here rather than later in invokeSuspend.
        switch (caseIndex) {
            case 0: {
                return ((PageLoadCoroutine) create((MfpEvent) p1, (yy1.c_2) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((PageLoadCoroutine) create((MfpEvent) p1, (yy1.c_2) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0: {
                MfpEvent mfpEvent = (MfpEvent) this.state;
                zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                // The payload is passed through unchanged, including null.
                String str = mfpEvent.payload;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
                VerificationViewModel verificationViewModel = this.viewModel;
                ThreadPoolDispatchers threadPoolDispatchers = (ThreadPoolDispatchers) verificationViewModel.dispatchers;
                // The null argument is the child's continuation and the final number is its case.
                // This body returns Unit right after the call.
                e0_2.C(viewModelScope, SupportUtils.withDispatcher(verificationViewModel.logger, verificationViewModel.logger, threadPoolDispatchers.ioDispatcher()), null, new SubmitVerificationCoroutine(verificationViewModel, str, null, 0), 2);
                return Unit.INSTANCE;
            }
            default: {
                MfpEvent mfpEvent2 = (MfpEvent) this.state;
                zy1.a_2 coroutineSingletons2 = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                String str2 = mfpEvent2.payload;
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(this.viewModel);
                VerificationViewModel verificationViewModel2 = this.viewModel;
                ThreadPoolDispatchers threadPoolDispatchers2 = (ThreadPoolDispatchers) verificationViewModel2.dispatchers;
                // This matches case 0 except that SubmitVerificationCoroutine receives case 1.
                e0_2.C(viewModelScope2, SupportUtils.withDispatcher(verificationViewModel2.logger, verificationViewModel2.logger, threadPoolDispatchers2.ioDispatcher()), null, new SubmitVerificationCoroutine(verificationViewModel2, str2, null, 1), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
