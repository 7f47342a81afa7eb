/*
 * A coroutine body that reconciles a MutableState visibility flag with the requested shouldShow
 * and showNow values. create copies every captured value into a fresh instance bound to the given
 * continuation, and invoke runs that copy once. The body itself never suspends. It launches a
 * child coroutine in scope, sets the state directly, or does nothing, and then returns Unit.
 */
package payment.compose;

import androidx.compose.runtime.MutableState;

import coroutineutil.CoroutineLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.orderedit.MultiSuspendLambda;

import app.dispatch.Callback;

import app.tasks.SuspendDelayLambda;

import kotlin.ResultKt;

public final class VisibilitySyncCoroutine extends SuspendLambda implements Function2 {
    public final boolean shouldShow;
    public final boolean showNow;
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final long delayMillis;
    public final Callback callback;
    public final Function0 onHide;

    public VisibilitySyncCoroutine(final boolean shouldShow, final boolean showNow, final CoroutineScope scope, final MutableState visibleState, final long delayMillis, final Callback callback, final Function0 onHide, final Continuation completion) {
        super(2, completion);
        this.shouldShow = shouldShow;
        this.showNow = showNow;
        this.scope = scope;
        this.visibleState = visibleState;
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.onHide = onHide;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // A new instance per call means each run starts from the captured values with no leftover
        // coroutine state.
        return new VisibilitySyncCoroutine(this.shouldShow, this.showNow, this.scope, this.visibleState, this.delayMillis, this.callback, this.onHide, (Continuation) completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        return ((VisibilitySyncCoroutine) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        final CoroutineScope scope = this.scope;
        final Callback callback = this.callback;
        final boolean showNow = this.showNow;
        final MutableState visibleState = this.visibleState;
        final boolean shouldShow = this.shouldShow;
        // Covers a show that is requested but not immediate while nothing is visible, e.g.
        // shouldShow true, showNow false, visible false. It launches a SuspendDelayLambda built
        // from delayMillis and callback in scope instead of changing the state here.
        if (shouldShow && !showNow && !(Boolean) visibleState.getValue()) {
            CoroutineLauncher.launch(scope, null, null, new SuspendDelayLambda(this.delayMillis, callback, null, 6), 3);
        }
        else if ((Boolean) visibleState.getValue() && (!showNow || !shouldShow)) {
            CoroutineLauncher.launch(scope, null, null, new MultiSuspendLambda(this.onHide, callback, visibleState, null, 18), 3);
        }
        else if (showNow) {
            visibleState.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
