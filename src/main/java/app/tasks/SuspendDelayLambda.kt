/*
 * Runs one of seven short suspending jobs chosen by kind, each a wait or call followed, in most
 * kinds, by an action on receiver. Kind 0 passes elapsed to y.b_2.c with the animatable. Kind 1
 * waits out the rest of a ticker interval, then records the tick. Kind 2 resumes a pending waiter
 * after a timeout. Kinds 3, 5 and 6 wait, then act on the receiver, and kind 4 waits through the
 * receiver's d. invoke copies the lambda through create and starts the copy. invokeSuspend is a
 * state machine in which label records the resume point, and each branch sets label before a call
 * that may suspend so that a resume lands on the following step.
 */
package app.tasks

import android.content.Context
import android.os.Handler
import app.di8.m2_2

class SuspendDelayLambda : az1.i_2, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first step, then 1 or 2 after each suspending call; any other
     * value throws IllegalStateException.
     */
    @JvmField var label = 0
    @JvmField val kind: Int
    /**
     * Holds the delay length or target for most kinds; kind 1 overwrites it with its start time so
     * that value survives suspension.
     */
    @JvmField var elapsed = 0L
    @JvmField val receiver: Any?

    constructor(elapsed: Long, receiver: Any?, completion: yy1.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.elapsed = elapsed
        this.receiver = receiver
    }

    /**
     * Ticker form: kind is 1, and elapsed stays 0 until the run stores its start time there.
     */
    constructor(receiver: cw.q_2, completion: yy1.c_2?) : super(2, completion) {
        this.kind = 1
        this.receiver = receiver
    }

    constructor(receiver: Any?, elapsed: Long, completion: yy1.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.elapsed = elapsed
    }

    /**
     * Builds a fresh instance bound to completion, keeping receiver and elapsed; any kind above 5
     * maps to 6. The argument order only picks which constructor runs, and all three store the
     * same fields.
     */
    override fun create(value: Any?, completion: yy1.c_2): yy1.c_2 = when (kind) {
        0 -> SuspendDelayLambda(receiver as y.b_2, elapsed, completion, 0)
        1 -> SuspendDelayLambda(receiver as cw.q_2, completion)
        2 -> SuspendDelayLambda(elapsed, receiver as m2.k0_2, completion, 2)
        3 -> SuspendDelayLambda(elapsed, receiver as mb0.i0_2, completion, 3)
        4 -> SuspendDelayLambda(receiver as s3.g_2, elapsed, completion, 4)
        5 -> SuspendDelayLambda(elapsed, receiver as m2_2, completion, 5)
        else -> SuspendDelayLambda(elapsed, receiver as a0.y_2, completion, 6)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as g22.b0_2
        val completion = p2 as yy1.c_2
        // Each call runs a new copy from label 0, so one instance can be invoked many times.
        return (create(scope, completion) as SuspendDelayLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val animatable = receiver as y.b_2
                        label = 1
                        // The target is elapsed wrapped in z1.a_2, with w0_2.d as the third
                        // argument.
                        if (y.b_2.c(animatable, z1.a_2(elapsed), w0_2.d, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val ticker = receiver as cw.q_2
                val startTime: Long
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        startTime = System.currentTimeMillis()
                        // The wait is the smaller of j and j − (now − A), with a null A counting as
                        // 0. For example, j = 1000, now = 5000 and A = 4700 give remaining = 700,
                        // so the wait is 700. With A = 5300 the wait is 1000.
                        val remaining = ticker.j - (startTime - (ticker.A ?: 0L))
                        val interval = ticker.j
                        val wait = if (remaining > interval) interval else remaining
                        // startTime is kept in elapsed because locals are lost when the coroutine
                        // suspends, and label 1 reads it back from there.
                        elapsed = startTime
                        label = 1
                        if (g22.e0_2.o(wait, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        startTime = elapsed
                        s12.a_2.w(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This runs after the wait whether or not it suspended, so A becomes the time
                // taken before the wait, not the wake time.
                ticker.A = startTime
                ticker.B++
                cw.q_2.b(ticker)
                return Unit
            }
            2 -> {
                val timeout = elapsed
                // Cleared only when resuming at label 2, so the final 8 ms wait runs once. For
                // timeout = 100 the two waits are 92 ms and 8 ms.
                var awaitTail = true
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        label = 1
                        if (g22.e0_2.o(timeout - 8L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    2 -> {
                        s12.a_2.w(result)
                        awaitTail = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The last 8 ms are waited separately before the waiter is failed.
                if (awaitTail) {
                    label = 2
                    if (g22.e0_2.o(8L, this) === suspended) {
                        return suspended
                    }
                }
                // After both waits, f is resumed with a result built from timeout; when f is null
                // nothing is resumed.
                val waiter = (receiver as m2.k0_2).f
                if (waiter != null) {
                    waiter.resumeWith(s12.a_2.o(m2.p_2(timeout)))
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        label = 1
                        // Kinds 3 and 6 wait through p, where the other waiting kinds use o.
                        if (g22.e0_2.p(elapsed, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                yr.t_2.T((receiver as mb0.i0_2).f, true)
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val dispatcher = (receiver as s3.g_2).d
                        label = 1
                        // The wait goes through the receiver's d, so its timing depends on that
                        // object rather than on g22.e0_2.
                        if (dispatcher.b(elapsed, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        label = 1
                        if (g22.e0_2.o(elapsed, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val poster = receiver as m2_2
                val handler = poster.g as Handler
                val context = poster.h as Context
                val message = poster.i as String
                // The Handler, Context and message are read from the receiver only after the
                // delay, and the runnable built from them is posted, so it runs on that handler's
                // thread.
                handler.post(androidx.fragment.app.e_2(poster, context, message, 23))
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        label = 1
                        if (g22.e0_2.p(elapsed, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    // Resuming after the scroll call ends with Unit, skipping both the wait and
                    // the call.
                    2 -> {
                        s12.a_2.w(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val scrollable = receiver as a0.y_2
                label = 2
                // After the wait, c is called on the receiver with a0.p1_2.Default; label 2 makes
                // a later resume return at once.
                if (scrollable.c(a0.p1_2.Default, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
