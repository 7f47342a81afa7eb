/*
 * Suspend lambda with two unrelated modes, each chosen by its constructor. Kind 0 holds a
 * Function1, a PasscodeDots and a Function0; when enabled, it passes the dots' finishAnimation to
 * the Function1 and then runs the Function0. Kind 1 receives a MarginRequirements through create
 * and returns it rebuilt from only those periods that match a tier string and pass the
 * flexible-period rule. Neither branch suspends; each finishes within a single invokeSuspend call.
 */
package passcode;

import app.instrument.MarginPeriod;
import app.instrument.MarginRequirements;
import app.symbol.LeverageProviderImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SuspendActionCoroutine extends SuspendLambda implements Function2 {
    // 0: runs the finish callbacks, 1: filters the margin periods
    public final int kind;
    public final boolean enabled;
    /**
     * This field is not final because create fills it in for kind 1 with the MarginRequirements to
     * filter; for kind 0 it is set to the callback at construction.
     */
    public Object receiver;
    /**
     * Holds a LeverageProviderImpl for kind 1 and a PasscodeDots for kind 0.
     */
    public final Object state;
    /**
     * Holds the tier string for kind 1 and the Function0 to run for kind 0.
     */
    public final Object payload;

    public SuspendActionCoroutine(LeverageProviderImpl state, String payload, boolean enabled, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.state = state;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                Function1 callback = (Function1) receiver;
                PasscodeDots dots = (PasscodeDots) state;
                Function0 action = (Function0) payload;
                // The incoming value is ignored in this case; the new instance copies this one's
                // fields.
                return new SuspendActionCoroutine(enabled, callback, dots, action, completion);
            default: {
                SuspendActionCoroutine copy = new SuspendActionCoroutine(
                        (LeverageProviderImpl) state, (String) payload, enabled, completion);
                // Kind 1 keeps the incoming value as receiver, which invokeSuspend then reads as
                // the MarginRequirements.
                copy.receiver = value;
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (kind) {
            case 0:
                // Each call builds a fresh instance through create and runs it at once with Unit,
                // so the receiver set for one call never carries over into another.
                return ((SuspendActionCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendActionCoroutine) create((MarginRequirements) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if the resume value carries one, before any callback runs.
                ResultKt.throwOnFailure(result);
                // When enabled is false, nothing is called and the lambda simply returns Unit.
                if (enabled) {
                    ((Function1) receiver).invoke(((PasscodeDots) state).finishAnimation);
                    ((Function0) payload).invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                MarginRequirements requirements = (MarginRequirements) receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String tier = (String) payload;
                Iterable iterable = (Iterable) requirements.periods;
                ArrayList list = new ArrayList();
                for (Object item : iterable) {
                    Object candidate;
                    Object element = candidate = item;
                    MarginPeriod period = (MarginPeriod) candidate;
                    // A period is kept if it matches the tier, and flexible periods are dropped
                    // only when enabled and requirements.isFlexibleSupported are both true. For
                    // example, with both true and periods A (tier match, flexible), B (tier match,
                    // not flexible) and C (no match), the result is [B]; with enabled false, it is
                    // [A, B].
                    if (LeverageProviderImpl.matchesTier(period, tier)
                            && (!enabled || !requirements.isFlexibleSupported || !period.isFlexible)) {
                        list.add(element);
                    }
                }
                // The surviving periods keep their input order.
                return MarginRequirements.withPeriods(requirements, list);
            }
        }
    }

    public SuspendActionCoroutine(boolean enabled, Function1 receiver, PasscodeDots state, Function0 payload, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.enabled = enabled;
        this.receiver = receiver;
        this.state = state;
        this.payload = payload;
    }
}
