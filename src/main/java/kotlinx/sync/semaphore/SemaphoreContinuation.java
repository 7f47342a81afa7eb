/*
 * Wraps a CancellableContinuation that is waiting on a Mutex, so the lock's waiter machinery can
 * resume it. Both resume paths reset the static Mutex.owner field for this mutex. Both also attach
 * a cancellation handler that is built from the mutex and this wrapper. The other calls forward
 * directly to the wrapped waiter.
 */
package kotlinx.sync.semaphore;

import cancellable.CampaignStatus;
import cancellable.CancellableContinuation;
import cancellable.DeviceInfo;

import functions.Callback;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import internal.AccountSource;

import app.profile.ui.ContentLambda;

import app.dispatch8.ActionDispatcher;

public final class SemaphoreContinuation implements CampaignStatus, DeviceInfo {

    public final CancellableContinuation waiter;
    public final Mutex mutex;

    public SemaphoreContinuation(Mutex mutex, CancellableContinuation cancellableContinuation) {
        this.mutex = mutex;
        this.waiter = cancellableContinuation;
    }

    @Override
    public final io.sentry.d_2 tryResume(Object value, Callback onCancellation) {
        // The value must be Unit; any other type throws ClassCastException.
        Unit unit = (Unit) value;
        Mutex mutex = this.mutex;
        ContentLambda contentLambda = new ContentLambda(mutex, this);
        // A non-null token means the waiter accepted the resume.
        io.sentry.d_2 token = this.waiter.tryResumeImpl(unit, contentLambda);
        // The owner is reset only on success, so a rejected resume leaves ownership as it was.
        if (token != null) {
            Mutex.owner.set(mutex, null);
        }
        return token;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.waiter.context;
    }

    @Override
    public final void resumeDispatched(Object value, Callback onCancellation) {
        Unit unit = (Unit) value;
        Mutex mutex = this.mutex;
        // Unlike tryResume, this path clears the owner unconditionally and before the waiter runs.
        Mutex.owner.set(mutex, null);
        ActionDispatcher dispatcher = new ActionDispatcher(mutex, this);
        CancellableContinuation waiter = this.waiter;
        // Resumes with the waiter's own resumeMode, and wraps the dispatcher in a ContentLambda of
        // kind 1 as the cancellation handler.
        waiter.resumeImpl(unit, waiter.resumeMode, new ContentLambda(1, dispatcher));
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return this.waiter.cancel(cause);
    }

    @Override
    public final void completeResume(Object token) {
        this.waiter.completeResume(token);
    }

    @Override
    public final void completeResume(AccountSource segment, int index) {
        this.waiter.completeResume(segment, index);
    }

    @Override
    public final void resumeWith(Object value) {
        this.waiter.resumeWith(value);
    }
}
