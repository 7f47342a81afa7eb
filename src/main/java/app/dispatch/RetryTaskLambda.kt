/*
 * Hosts ten suspend bodies in one resumable state-machine class. The constructors set a kind and
 * pack their arguments into the shared fields argument, target, payload and timestamp. create
 * builds a fresh instance of the same kind for each start, and invokeSuspend dispatches on kind to
 * the matching private body. Each body reads label to find its resume point, saves what it needs
 * across a suspension back into the shared fields, sets label before every suspending call, and
 * returns the suspended marker when that call suspends. The fields mean different things per kind,
 * so the casts in create and in each body must match the constructor that built the instance.
 */
package app.dispatch

import app.dispatch.d_2
import app.dispatch.i0_2
import app.dispatch.j0_2
import app.dispatch.k_2
import clock.CurrentTimeProvider
import com.google.android.recaptcha.internal.a7_2
import com.google.android.recaptcha.internal.ad_2
import com.google.android.recaptcha.internal.c1_2
import com.google.android.recaptcha.internal.f4_2
import com.google.android.recaptcha.internal.f8_2
import com.google.android.recaptcha.internal.j5_2
import com.google.android.recaptcha.internal.l5_2
import com.google.android.recaptcha.internal.l7_2
import com.google.android.recaptcha.internal.m5_2
import com.google.android.recaptcha.internal.n6_2
import com.google.android.recaptcha.internal.n8_2
import com.google.android.recaptcha.internal.o6_2
import com.google.android.recaptcha.internal.o7_2
import com.google.android.recaptcha.internal.p3_2
import com.google.android.recaptcha.internal.q7_2
import com.google.android.recaptcha.internal.q8_2
import com.google.android.recaptcha.internal.r7_2
import com.google.android.recaptcha.internal.s7_2
import com.google.android.recaptcha.internal.t6_2
import com.google.android.recaptcha.internal.u7
import com.google.android.recaptcha.internal.v6_2
import com.google.android.recaptcha.internal.x4_2
import com.google.android.recaptcha.internal.x7_2
import schedule.ScheduleModel
import slots.TimeSlot
import status.SlotStatus
import java.util.concurrent.CancellationException

/**
 * Several suspend lambda bodies that share one class; [kind] selects the body
 * and [label] holds the resume point of the running body.
 */
class RetryTaskLambda private constructor(
    @JvmField val kind: Int,
    @JvmField var argument: Any?,
    @JvmField var target: Any?,
    @JvmField val payload: Any?,
    @JvmField var timestamp: Long,
    completion: yy1.c_2?,
) : az1.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the body has not started. The bodies that branch on label with a when throw
     * IllegalStateException for any value they do not handle.
     */
    @JvmField
    var label: Int = 0

    /**
     * Kind 7: owner goes in target and client in payload. argument stays null until create stores
     * the start value there as the receiver.
     */
    constructor(timestamp: Long, client: x4_2, owner: u7, completion: yy1.c_2?) :
        this(7, null, owner, client, timestamp, completion)

    /**
     * Kind 4: request is kept in argument, deferred in target and destination in payload. create
     * reads them back from exactly these fields.
     */
    constructor(timestamp: Long, request: q7_2, destination: q8_2, deferred: g22.s_2, completion: yy1.c_2?) :
        this(4, request, deferred, destination, timestamp, completion)

    /**
     * Kind 5: the timeout is kept in timestamp. create puts the start value in target, and
     * loadWithTimeout reads it as the receiver.
     */
    constructor(holder: r7_2, timeout: Long, completion: yy1.c_2?) :
        this(5, null, null, holder, timeout, completion)

    /**
     * Kind 8: timestamp starts at 0 and is later overwritten with the last polled time.
     */
    constructor(model: ScheduleModel, slots: List<*>, completion: yy1.c_2?) :
        this(8, null, model, slots, 0L, completion)

    /**
     * General constructor for kinds 0, 1, 2, 3 and 6, where the caller passes the kind directly.
     */
    constructor(target: Any?, timestamp: Long, payload: Any?, completion: yy1.c_2?, kind: Int) :
        this(kind, null, target, payload, timestamp, completion)

    /**
     * Kind 9 (the else branch everywhere): the delta is stored in timestamp.
     */
    constructor(item: k0.u_2, spec: y.y_2, delta: Long, completion: yy1.c_2?) :
        this(9, null, item, spec, delta, completion)

    /**
     * Each start gets its own instance, so label and the saved fields are never shared between
     * runs. Kinds 2, 3, 6, 7 and 8 keep the start value in argument, kind 5 keeps it in target,
     * and kinds 0, 1, 4 and 9 drop it.
     */
    override fun create(value: Any?, completion: yy1.c_2): yy1.c_2 = when (kind) {
        0 -> RetryTaskLambda(target, timestamp, payload, completion, 0)
        1 -> RetryTaskLambda(target, timestamp, payload, completion, 1)
        2 -> RetryTaskLambda(target, timestamp, payload, completion, 2).also { it.argument = value }
        3 -> RetryTaskLambda(target, timestamp, payload, completion, 3).also { it.argument = value }
        4 -> RetryTaskLambda(timestamp, argument as q7_2, payload as q8_2, target as g22.s_2, completion)
        5 -> RetryTaskLambda(payload as r7_2, timestamp, completion).also { it.target = value }
        6 -> RetryTaskLambda(target, timestamp, payload, completion, 6).also { it.argument = value }
        7 -> RetryTaskLambda(timestamp, payload as x4_2, target as u7, completion).also { it.argument = value }
        8 -> RetryTaskLambda(target as ScheduleModel, payload as List<*>, completion).also { it.argument = value }
        else -> RetryTaskLambda(target as k0.u_2, payload as y.y_2, timestamp, completion)
    }

    /**
     * p1 becomes the start value and p2 the completion. The new instance then runs from label 0
     * with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as yy1.c_2) as RetryTaskLambda).invokeSuspend(Unit)

    /**
     * Any kind outside 0..8 runs animatePlacement.
     */
    override fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> emitPressAfterDelay(result)
        1 -> emitPressAndRelease(result)
        2 -> runGuardedOnce(result)
        3 -> launchScoped(result)
        4 -> runWithRetry(result)
        5 -> loadWithTimeout(result)
        6 -> runInContext(result)
        7 -> runWithTimeout(result)
        8 -> pollSlots(result)
        else -> animatePlacement(result)
    }

    // Optionally waits, then emits a press and stores it on the node.
    private fun emitPressAfterDelay(result: Any?): Any? {
        val node = target as k_2
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s12.a_2.w(result)
                // Only when node.K0() returns true does the body first suspend on g22.e0_2.o with
                // j0_2.a; otherwise it goes straight to building the press.
                if (node.K0()) {
                    label = 1
                    if (g22.e0_2.o(j0_2.a, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Resuming after that wait falls through to the emit step, the same as the no-wait
            // path.
            1 -> s12.a_2.w(result)
            2 -> {
                // The emit suspended, so the press saved in argument is the only way to still
                // store it on the node.
                val press = argument as e0.k_2
                s12.a_2.w(result)
                node.E = press
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The press is built from timestamp and saved in argument before label becomes 2, because
        // the label-2 branch recovers it only from there.
        val press = e0.k_2(timestamp)
        val source = payload as e0.i_2
        argument = press
        label = 2
        if (source.a(press, this) === suspended) {
            return suspended
        }
        // Reached only when the emit finished without suspending.
        node.E = press
        return Unit
    }

    // Waits for the pending job, then emits a press followed by its release.
    private fun emitPressAndRelease(result: Any?): Any? {
        val source = payload as e0.i_2
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        var release: e0.l_2? = null
        when (label) {
            0 -> {
                s12.a_2.w(result)
                // A null K means there is nothing to wait for, so the press is emitted at once.
                val job = (target as i0_2).K
                if (job != null) {
                    label = 1
                    if (g22.e0_2.l(job, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> s12.a_2.w(result)
            2 -> {
                // Resuming after the press was sent: release is now non-null, so the press step
                // below is skipped and only the release is sent.
                release = argument as e0.l_2
                s12.a_2.w(result)
            }
            3 -> {
                s12.a_2.w(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The release is built from the same press object, so both emitted values refer to one
        // press.
        if (release == null) {
            val press = e0.k_2(timestamp)
            release = e0.l_2(press)
            argument = release
            label = 2
            if (source.a(press, this) === suspended) {
                return suspended
            }
        }
        // argument is cleared before the final emit because the label-3 branch needs nothing but
        // to return Unit.
        argument = null
        label = 3
        if (source.a(release, this) === suspended) {
            return suspended
        }
        return Unit
    }

    // Runs the block once under a timeout; failures are mapped and rethrown.
    private fun runGuardedOnce(result: Any?): Any? {
        val gate = target as j5_2
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        // Labels 0 and 1 share one try block, so an exception from starting the timed call and one
        // from its resumed result are mapped the same way.
        val mapped: Any? = when (label) {
            0, 1 -> {
                var receiver: f8_2? = null
                if (label == 0) {
                    s12.a_2.w(result)
                    receiver = argument as f8_2
                    // A true gate makes a later call return at once. The catch resets it to false,
                    // so a run after a failure executes the block again.
                    if (gate.a) {
                        return Unit
                    }
                }
                try {
                    val outcome: Any?
                    if (label == 0) {
                        // The block is handed to g22.g2_2.b with timestamp as its first argument;
                        // label 1 is set first so a suspension resumes in the else branch.
                        val block = c0.f_2(receiver, gate, payload as p3_2, null, 3)
                        label = 1
                        outcome = g22.g2_2.b(timestamp, block, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        s12.a_2.w(result)
                        outcome = result
                    }
                    // gate.a is set only after this check on the unwrapped vy1.u_2.d value
                    // returns, so anything thrown here lands in the catch and leaves the gate
                    // false.
                    s12.a_2.w((outcome as vy1.u_2).d)
                    gate.a = true
                    return Unit
                } catch (e: Exception) {
                    gate.a = false
                    label = 2
                    // ad_2.e receives the exception plus a new o6_2 built from n6_2.v0, n6_2.A and
                    // the message. If it suspends, label 2 delivers its result through the branch
                    // below.
                    val error = ad_2.e(e, o6_2(n6_2.v0, n6_2.A, e.message, 8))
                    if (error === suspended) {
                        return suspended
                    }
                    error
                }
            }
            2 -> {
                s12.a_2.w(result)
                result
            }
            else -> {
                // Label 3 rethrows the mapped error kept in argument.
                val error = argument as o6_2
                s12.a_2.w(result)
                throw error
            }
        }
        // The mapped error is saved in argument and label set to 3 before it is thrown.
        val error = mapped as o6_2
        argument = error
        label = 3
        if (Unit !== suspended) {
            throw error
        }
        return suspended
    }

    /**
     * At label 0 it builds l5_2 from target, the receiver, timestamp and payload, runs it through
     * g22.e0_2.n, and completes when that call returns. Any other label only checks the resumed
     * result and returns Unit; label is read before that check.
     */
    private fun launchScoped(result: Any?): Any? {
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        val state = label
        s12.a_2.w(result)
        if (state == 0) {
            val receiver = argument as f8_2
            val block = l5_2(target as m5_2, receiver, timestamp, payload as p3_2, null, 2)
            label = 1
            if (g22.e0_2.n(block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // Retries with backoff; a failure marks the request and completes the deferred exceptionally.
    private fun runWithRetry(result: Any?): Any? {
        val deferred = target as g22.s_2
        val request = argument as q7_2
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        if (label == 0) {
            s12.a_2.w(result)
        }
        try {
            val outcome: Any?
            if (label == 0) {
                // d_2(9, request) and the block are passed to t6_2.a.b together with 100L, 1000L
                // and 2.0. The block o7_2 captures timestamp, request, destination and deferred.
                val shouldRetry = d_2(9, request)
                val block = o7_2(timestamp, request, payload as q8_2, deferred, null)
                label = 1
                outcome = t6_2.a.b(shouldRetry, 100L, 1000L, 2.0, block, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                s12.a_2.w(result)
                outcome = result
            }
            outcome as Boolean
        } catch (e: o6_2) {
            // Only o6_2 is caught. It sets the request to s7_2.d, the same value loadWithTimeout
            // uses for failure, and hands the error to deferred.g0. Any other exception
            // propagates.
            request.d = s7_2.d
            deferred.g0(e)
        }
        return Unit
    }

    // Loads the value once, tracking loading, ready and failed states on the holder.
    private fun loadWithTimeout(result: Any?): Any? {
        // holder.a is the state: s7_2.b and s7_2.d are final, and s7_2.c is set while loading.
        val holder = payload as r7_2
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        val ready = s7_2.b
        val failed = s7_2.d
        val owner: r7_2
        val loaded: Any?
        if (label == 0 || label == 1) {
            val receiver: q8_2
            val wrapped: Any?
            if (label == 0) {
                s12.a_2.w(result)
                receiver = target as q8_2
                // Only ready or failed ends the body here. Any other state, including s7_2.c, goes
                // on to load.
                if (holder.a == ready || holder.a == failed) {
                    return Unit
                }
                holder.a = s7_2.c
                wrapped = try {
                    // The timeout is split into two values for a7_2. With timestamp 1000 they are
                    // 600 and 400; with 1001 they are 600 and 400 as well, because both are
                    // truncated.
                    val timeout = timestamp.toDouble()
                    val source = holder.c
                    // Holder and receiver are saved in target and argument before label 1, so the
                    // resumed branch can read them back.
                    target = holder
                    argument = receiver
                    label = 1
                    n8_2(a7_2(source, (timeout * 0.6).toLong(), (0.4 * timeout).toLong(), null))
                } catch (e: o6_2) {
                    // Every step that can throw o6_2 sets holder.a to failed before rethrowing, so
                    // such a failure never leaves the holder at s7_2.c. Other exception types are
                    // not caught.
                    holder.a = failed
                    throw e
                }
                if (wrapped === suspended) {
                    return suspended
                }
                owner = holder
            } else {
                // Resuming at label 1 restores the receiver and owner saved before the suspension.
                receiver = argument as q8_2
                owner = target as r7_2
                wrapped = try {
                    s12.a_2.w(result)
                    result
                } catch (e: o6_2) {
                    holder.a = failed
                    throw e
                }
            }
            loaded = try {
                // wrapper.a is called as a suspend function with the receiver and this
                // continuation. label 2 is set first, so a suspended result arrives through the
                // else branch.
                val wrapper = wrapped as n8_2
                target = owner
                argument = null
                label = 2
                @Suppress("UNCHECKED_CAST")
                (wrapper.a as Function2<Any?, Any?, Any?>).invoke(receiver, this)
            } catch (e: o6_2) {
                holder.a = failed
                throw e
            }
            if (loaded === suspended) {
                return suspended
            }
        } else {
            // At label 2 the loaded value arrives as result.
            owner = target as r7_2
            loaded = try {
                s12.a_2.w(result)
                result
            } catch (e: o6_2) {
                holder.a = failed
                throw e
            }
        }
        try {
            // The loaded value must be a p3_2. It is stored on the owner, which is the holder
            // itself, and only then is the state set to ready.
            owner.b = loaded as p3_2
            holder.a = ready
        } catch (e: o6_2) {
            holder.a = failed
            throw e
        }
        return Unit
    }

    /**
     * At label 0 it reads a context through owner.d and its b field, starts x7_2 in it through
     * g22.e0_2.M, and returns whatever M returns, including the suspended marker. After resuming
     * at label 1, the result is returned unchanged.
     */
    private fun runInContext(result: Any?): Any? {
        val state = label
        s12.a_2.w(result)
        if (state != 0) {
            return result
        }
        val receiver = argument as f8_2
        val owner = target as l7_2
        // owner.d must be a v6_2 whose b is an l22.c_2; any other type throws ClassCastException.
        val context = ((owner.d as v6_2).b as l22.c_2).d
        val block = x7_2(timestamp, owner, receiver, payload as f4_2, null)
        label = 1
        return g22.e0_2.M(context, block, this)
    }

    // Runs the block under a timeout and reports every failure through the owner's error handler.
    private fun runWithTimeout(result: Any?): Any? {
        // Every error this body reports carries the code n6_2.w0.
        val failureCode = n6_2.w0
        val owner = target as u7
        val reporter = owner.j as c1_2
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        var receiver: f8_2? = null
        if (label == 0) {
            s12.a_2.w(result)
            receiver = argument as f8_2
        }
        try {
            val outcome: Any?
            if (label != 0) {
                s12.a_2.w(result)
                outcome = result
            } else {
                // Same builder as in runGuardedOnce, but with the client as payload and 10 as the
                // last argument.
                val block = c0.f_2(receiver, owner, payload as x4_2, null, 10)
                label = 1
                outcome = g22.g2_2.b(timestamp, block, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // A result that is not a p3_2 throws ClassCastException, which the generic catch below
            // turns into a reported error.
            return outcome as p3_2
        } catch (e: o6_2) {
            // Only an o6_2 that already has code w0 goes through the reporter; an o6_2 with any
            // other code is rethrown unreported.
            if (e.d == failureCode) {
                throw reporter.a(e, e)
            }
            throw e
        } catch (e: g22.d2_2) {
            // g22.d2_2 is caught before the generic case, so it is wrapped with n6_2.c instead of
            // n6_2.J.
            throw reporter.a(e, o6_2(failureCode, n6_2.c, e.message, 8))
        } catch (e: Exception) {
            // Every remaining exception, including a failed cast, is wrapped with n6_2.J and
            // passed to the reporter.
            throw reporter.a(e, o6_2(failureCode, n6_2.J, e.message, 8))
        }
    }

    // Every second emits the ids of the current and the next time slot while active.
    private fun pollSlots(result: Any?): Any? {
        // The collector is the start value that create stored in argument. It is written back
        // there before every suspension.
        val slots = payload as List<*>
        val collector = argument as j22.k_2
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        // Set only when resuming at label 1, so the loop uses result as the time instead of asking
        // the provider again.
        var resumedWithTime = false
        when (label) {
            0 -> s12.a_2.w(result)
            1 -> {
                s12.a_2.w(result)
                resumedWithTime = true
            }
            // Label 2 means the emit has finished, so the one-second pause starts here with the
            // saved time kept in timestamp.
            2 -> {
                val now = timestamp
                s12.a_2.w(result)
                argument = collector
                timestamp = now
                label = 3
                if (g22.e0_2.o(1000L, this) === suspended) {
                    return suspended
                }
            }
            // Label 3 means the pause ended, and the loop asks for a fresh time.
            3 -> s12.a_2.w(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            val time: Any?
            if (resumedWithTime) {
                resumedWithTime = false
                time = result
            } else {
                // Checked on every iteration before the time is requested; once it is false the
                // body returns Unit.
                if (!g22.e0_2.y(context)) {
                    return Unit
                }
                val provider = (target as ScheduleModel).timeProvider as CurrentTimeProvider
                argument = collector
                label = 1
                time = provider.currentTime(null, this)
                if (time === suspended) {
                    return suspended
                }
            }
            val now = (time as Number).toLong()
            // A slot is current when start <= now <= end, both ends inclusive, and overlapping
            // matches are decided by the smallest id. With now 50, slots id 2 (40..60) and id 1
            // (50..70) give current id 1.
            val current = slots
                .filter {
                    val slot = it as TimeSlot
                    now <= slot.end && slot.start <= now
                }
                .minByOrNull { (it as TimeSlot).id } as TimeSlot?
            val currentId = current?.id
            // The next slot must start strictly after now and is chosen by smallest id, not
            // earliest start. With now 50, slots id 3 starting 80 and id 4 starting 60 give next
            // id 3.
            val next = slots
                .filter { now < (it as TimeSlot).start }
                .minByOrNull { (it as TimeSlot).id } as TimeSlot?
            val nextId = next?.id
            // Either id is null when no slot matches.
            val status = SlotStatus(currentId, nextId)
            // The collector and time are saved before label 2, so the label-2 branch can start the
            // pause with them.
            argument = collector
            timestamp = now
            label = 2
            if (collector.emit(status, this) === suspended) {
                return suspended
            }
            argument = collector
            timestamp = now
            label = 3
            if (g22.e0_2.o(1000L, this) === suspended) {
                return suspended
            }
        }
    }

    // Animates the placement offset by the given delta and clears the in-progress flag when done.
    private fun animatePlacement(result: Any?): Any? {
        // The delta was stored in timestamp by the constructor.
        val delta = timestamp
        var spec = payload as y.y_2
        val item = target as k0.u_2
        val animatable = item.o
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        val state = label
        when (state) {
            0 -> s12.a_2.w(result)
            // Resuming after the snap restores the spec saved in argument, which may already have
            // been replaced below.
            1 -> spec = argument as y.y_2
            2 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (state == 2) {
                s12.a_2.w(result)
            } else {
                if (state == 0) {
                    // When animatable.e() is true, a spec that is not a y.s0_2 is replaced by
                    // k0.v_2.a.
                    if (animatable.e()) {
                        spec = if (spec is y.s0_2) spec else k0.v_2.a
                    }
                    // When e() is false, the animatable is first set to p3.j(delta) through f, and
                    // item.c is invoked once that step completes.
                    if (!animatable.e()) {
                        val snapTarget = p3.j(delta)
                        argument = spec
                        label = 1
                        if (animatable.f(snapTarget, this) === suspended) {
                            return suspended
                        }
                        item.c.invoke()
                    }
                } else {
                    s12.a_2.w(result)
                    item.c.invoke()
                }
                // remaining comes from p3.j.c applied to the animatable's current value and delta.
                // item.o is then animated to p3.j(remaining) with the spec and a d1.v1_2 block;
                // label 2 is set first.
                val remaining = p3.j.c((animatable.d() as p3.j).a, delta)
                val animationTarget = item.o
                val targetOffset = p3.j(remaining)
                val block = d1.v1_2(2, remaining, item)
                argument = null
                label = 2
                if (y.b_2.c(animationTarget, targetOffset, spec, block, this, 4) === suspended) {
                    return suspended
                }
            }
            // Both resets run only when the animation returns normally. A CancellationException
            // skips them, since its catch does nothing.
            item.f(false)
            item.g = false
        } catch (e: CancellationException) {
            // A cancelled animation ends quietly.
        }
        return Unit
    }
}
