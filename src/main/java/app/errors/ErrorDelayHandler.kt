/*
 * Runs as a four-argument suspend lambda whose behavior is selected by kind. invoke builds a fresh
 * instance for each call, and invokeSuspend drives a two-step state machine through label. The
 * second argument is stored in argument and the fourth becomes the continuation; the first and
 * third are not read. On the first pass label moves from 0 to 1 before the suspending call, so a
 * resume re-enters the same kind branch at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.errors

import app.messages.Message
import app.messages.TextMessage
import app.source.TextSource
import kotlin.coroutines.jvm.internal.SuspendLambda
import g22.e0_2
import g22.r_2
import g22.s_2
import iz1.o_2
import app.lazy.t_2
import app.lazy.u_2
import kotlin.coroutines.Continuation
import kotlin.Unit

/**
 * Body of three suspend lambdas, chosen by [kind]: 0 and 1 pass the error on to [LayerProperties.scope],
 * wait two seconds and answer true; any other kind loads a text and completes the given deferred with it,
 * or with null when loading failed.
 */
class ErrorDelayHandler(
    @JvmField val captured: Any?,
    completion: Continuation?,
    @JvmField val kind: Int
) : SuspendLambda(4, completion), o_2 {
    /**
     * Holds 0 on the first pass and 1 after a suspension; any other value makes invokeSuspend
     * throw.
     */
    @JvmField
    var label = 0

    /**
     * Holds the second invoke argument: a Throwable for kinds 0 and 1, and the deferred for every
     * other kind.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Each call builds a new instance, so label starts at 0 for that run and this instance's state
     * is not reused.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (kind) {
            0 -> {
                val handler = ErrorDelayHandler(captured, fourth as Continuation?, 0)
                handler.argument = second as Throwable
                return handler.invokeSuspend(Unit)
            }
            1 -> {
                val handler = ErrorDelayHandler(captured, fourth as Continuation?, 1)
                handler.argument = second as Throwable
                return handler.invokeSuspend(Unit)
            }
            else -> {
                // Any kind other than 0 or 1 runs as kind 2, and second is stored without a cast,
                // so it may be null.
                val handler = ErrorDelayHandler(captured, fourth as Continuation?, 2)
                handler.argument = second
                return handler.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val cause = argument as Throwable
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        (captured as LayerProperties).scope.onError(cause)
                        argument = null
                        label = 1
                        // If the call returns the suspended marker, that marker is handed back to
                        // the caller; otherwise execution falls through to return true.
                        if (e0_2.o(2000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return true
            }
            1 -> {
                val cause = argument as Throwable
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        (captured as LayerProperties).scope.onError(cause)
                        argument = null
                        label = 1
                        if (e0_2.o(2000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return true
            }
            else -> {
                val deferred = argument as r_2?
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                var outcome: Any?
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val source = captured as TextSource
                        // Stored before suspending so that a resume reads the same deferred back
                        // from argument.
                        argument = deferred
                        label = 1
                        outcome = source.loadText(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        s12.a_2.w(result)
                        // On resume, the loaded value is taken from the d field of the result
                        // passed in.
                        outcome = (result as u_2).d
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A String outcome becomes a TextMessage, while a t_2 outcome is left as is and
                // skips both the wrapping and the message completion below.
                if (outcome !is t_2) {
                    outcome = TextMessage(outcome as String)
                }
                if (outcome !is t_2) {
                    (deferred as s_2).T(outcome as Message)
                }
                // This check runs after the message completion; for a t_2 outcome it is the only
                // branch that can complete the deferred.
                if (u_2.a(outcome) != null) {
                    (deferred as s_2).T(null)
                }
                return Unit
            }
        }
    }
}
