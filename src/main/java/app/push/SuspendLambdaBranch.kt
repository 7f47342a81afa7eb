/*
 * Runs one of eight suspend bodies behind a single three-argument callable, chosen by variant:
 * logging a failed device registration, passing a value to a MultiCaseCoroutine, swapping
 * ActionHolders, checking whether resolved operations are empty, fetching resources, fetching an
 * EXD summary with retry on 202, saving communications, or emitting into a FlowCollector. invoke
 * treats its third argument as the continuation. It copies the captured fields and the call
 * arguments into a fresh instance and runs invokeSuspend on that copy, so the instance invoke is
 * called on never advances. In variants 1 to 7, label is the resume point: 0 starts the work, 1
 * finishes it after a suspension, and any other value throws.
 */
package app.push

import app.dispatch.MultiCaseCoroutine
import app.tasks.DelayCoroutine
import kotlinx.coroutines.flow.FlowCollector
import functions.t0_2
import app.core.util.CoreUtils
import e52.q0_2
import g22.x1_2
import iz1.n_2
import app.compose3.ActionHolder
import app.exd.ExdSummaryResponse
import app.exd2.ExdSummaryRepository
import app.exd2.ResourcesRepository
import exd.popups.CommunicationsRepository
import exd.popups.RequestKey
import app.di8.TerminalComponent
import app.dispatchers.DispatcherScopes

/**
 * Three-argument suspend lambda whose body is picked by [variant].
 */
class SuspendLambdaBranch : az1.i_2, n_2<Any?, Any?, Any?, Any?> {
    // Resume point of the state machine; variant 0 keeps the attempt number here instead.
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in both invoke and invokeSuspend; any value above 6 is handled like 7,
     * because invoke rebuilds it with variant 7 and invokeSuspend's else branch covers it.
     */
    @JvmField
    val variant: Int

    /**
     * first and second hold per-variant inputs: values captured at construction, arguments copied
     * in by invoke, or state kept across a suspension; several bodies set them to null before
     * suspending so this instance stops referencing them while it waits.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Leaves first and second null; invoke uses this constructor for variants 2 and 3, which take
     * both values from the call arguments.
     */
    constructor(arity: Int, completion: yy1.c_2<Any?>, variant: Int) : super(arity, completion) {
        this.variant = variant
    }

    /**
     * Carries both captured values; invoke uses this constructor for variants 1 and 5, which
     * ignore the call arguments.
     */
    constructor(first: Any?, second: Any?, completion: yy1.c_2<Any?>, variant: Int) : super(3, completion) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Captures only second; invoke uses this constructor for variants 0, 4, 6 and 7 and then fills
     * first, and for variant 0 also label, from the arguments.
     */
    constructor(second: Any?, completion: yy1.c_2<Any?>, variant: Int) : super(3, completion) {
        this.variant = variant
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p3 is always the continuation; p1 and p2 are the real inputs, and each variant picks
        // which of them it keeps.
        val completion = p3 as yy1.c_2<Any?>
        when (variant) {
            0 -> {
                // Variant 0 takes the error from p1 and the attempt number from p2, stored in
                // label; for example, invoking with an error and 3 logs "Cannot register device,
                // attempt 3".
                val lambda = SuspendLambdaBranch(second, completion, 0)
                lambda.first = p1
                lambda.label = (p2 as Number).toInt()
                return lambda.invokeSuspend(Unit)
            }
            1 -> {
                return SuspendLambdaBranch(first, second, completion, 1).invokeSuspend(Unit)
            }
            2 -> {
                val lambda = SuspendLambdaBranch(3, completion, 2)
                lambda.first = p1
                lambda.second = p2
                return lambda.invokeSuspend(Unit)
            }
            3 -> {
                val lambda = SuspendLambdaBranch(3, completion, 3)
                lambda.first = p1
                lambda.second = p2
                return lambda.invokeSuspend(Unit)
            }
            4 -> {
                // Variants 4 and 6 take their input from p2 and ignore p1.
                val lambda = SuspendLambdaBranch(second, completion, 4)
                lambda.first = p2
                return lambda.invokeSuspend(Unit)
            }
            5 -> {
                return SuspendLambdaBranch(first, second, completion, 5).invokeSuspend(Unit)
            }
            6 -> {
                val lambda = SuspendLambdaBranch(second, completion, 6)
                lambda.first = p2
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                // Any variant above 6 is rebuilt as 7, with p1 as the value to emit.
                val lambda = SuspendLambdaBranch(second, completion, 7)
                lambda.first = p1
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val error = first as Throwable
                // Variant 0 never suspends, so label is free to carry the attempt number; the body
                // logs once and returns Unit.
                val attempt = label
                s12.a_2.w(result)
                (second as SyncDeviceUseCaseImpl).logger.error("Cannot register device, attempt $attempt", error)
                return Unit
            }
            1 -> {
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val value = (first as y0.j).e
                        val action = second as MultiCaseCoroutine
                        label = 1
                        // Returning the suspension marker hands control back; on resume the body
                        // runs again with label 1 and returns Unit, discarding whatever the action
                        // produced.
                        if (action.invoke(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                var outcome: Any? = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val current = first as ActionHolder
                        val next = second as ActionHolder
                        // first is replaced by the next holder before label moves to 1, so a
                        // resume at label 1 can return it from first.
                        first = next
                        label = 1
                        (current.scope.job as x1_2).e(null)
                        if (Unit !== outcome) {
                            outcome = next
                        }
                    }
                    1 -> {
                        outcome = first as ActionHolder
                        s12.a_2.w(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On both paths the result is the second ActionHolder that was passed to invoke.
                return outcome
            }
            3 -> {
                val component = first as TerminalComponent
                val items = second as List<*>
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val operations = component.operations()
                        // Both inputs are cleared before the call, so this instance does not keep
                        // them while suspended; on resume the list arrives as result.
                        first = null
                        second = null
                        label = 1
                        value = CoreUtils.resolve(operations, items, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any resolved list with no elements gives true, and a list with any element gives
                // false.
                return (value as List<*>).isEmpty()
            }
            4 -> {
                val locale = first as String
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val api = (second as ResourcesRepository).api
                        // The locale is already held in a local, so the field is cleared before
                        // suspending.
                        first = null
                        label = 1
                        value = api.getResources(locale, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return io.sentry.config.a_2.d0(value as q0_2)
            }
            5 -> {
                val repository = first as ExdSummaryRepository
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val api = repository.api
                        label = 1
                        value = api.getSummary(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val response = value as q0_2
                val raw: c32.q0_2 = response.a
                // On a 202 nothing is parsed: a DelayCoroutine for this repository is started in
                // the background scope, and the body returns null at once.
                if (raw.g == 202) {
                    // Summary not ready yet: retry after the server-provided delay (default one second).
                    var retryAfterSeconds = 1
                    val retryHeader = raw.i.a("Retry-After")
                    if (retryHeader != null) {
                        // A numeric header such as "5" gives 5 seconds; a missing header or a
                        // non-integer one keeps the 1-second default; a negative value such as
                        // "-2" still parses and is passed on unchanged.
                        val parsed = retryHeader.toIntOrNull()
                        if (parsed != null) {
                            retryAfterSeconds = parsed
                        }
                    }
                    val delay = e22.d_2.g(retryAfterSeconds, e22.e_2.SECONDS)
                    g22.e0_2.C((second as DispatcherScopes).backgroundScope(), null, null, DelayCoroutine(delay, repository, null, 3), 3)
                } else {
                    // Outside the 202 case, this check decides between throwing an exception built
                    // from the response and going on to read the body.
                    if (!response.a.e()) {
                        throw e52.p_2(response)
                    }
                    // A missing body, or a null text from it, also ends in null, the same result
                    // as the 202 path, so callers cannot tell those cases apart by the return
                    // value alone.
                    val body = response.b as t0_2?
                    if (body != null) {
                        val text = s22.e_2.y(body.f())
                        if (text != null) {
                            // The parser turns the text into an ExdSummaryResponse, which is this
                            // variant's result.
                            return repository.parser.parse(ExdSummaryResponse::class.java, text)
                        }
                    }
                }
                return null
            }
            6 -> {
                val request = first as RequestKey
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val api = (second as CommunicationsRepository).api
                        // Only the header id and the communications list go to the API; the
                        // RequestKey field is cleared before suspending.
                        val id = request.header.id
                        val communications = request.communications
                        first = null
                        label = 1
                        value = api.saveCommunications(id, communications, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return io.sentry.config.a_2.d0(value as q0_2)
            }
            else -> {
                val value = first
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        // The collector comes from the captured second field, while the emitted
                        // value is the invoke argument kept in first; after the emit completes,
                        // the body returns Unit.
                        val collector = second as FlowCollector<Any?>
                        first = null
                        label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> s12.a_2.w(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
