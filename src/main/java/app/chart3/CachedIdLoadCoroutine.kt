/*
 * Asks the owner's candle data source to request (mode 0) or watch (mode 1) an id, doing so once
 * per id. The id is added to the source's `requestedIds` or `watchedIds` set before the call. A
 * later run for the same id therefore skips the call and finishes at once with Unit. `label`
 * records whether the source call has already been made, so a resume only checks the result for
 * failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart3

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CachedIdLoadCoroutine(
    val owner: ChartViewModel,
    val id: Long,
    completion: Continuation<Any?>?,
    val mode: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the source call and 1 after it; any other value means resume came
     * before invoke.
     */
    var label: Int = 0

    /**
     * Copies owner, id and mode into a new instance; the lambda's first argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        when (mode) {
            0 -> CachedIdLoadCoroutine(owner, id, completion, 0)
            else -> CachedIdLoadCoroutine(owner, id, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>?) as CachedIdLoadCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source: CandleDataSource = owner.candleDataSource
                        // Label moves to 1 before the call, so a resume after suspension lands in
                        // the branch that only rethrows a failure.
                        label = 1
                        // Each id is requested only once.
                        val requested = source.requestedIds
                        if (!requested.contains(id)) {
                            // The id is marked before the call, so it stays marked even if the
                            // request then fails.
                            requested.add(id)
                            if (source.request(id, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Resumed after the source call: only a failure is rethrown and the call's
                    // value is dropped.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source: CandleDataSource = owner.candleDataSource
                        label = 1
                        // Each id is watched only once.
                        val watched = source.watchedIds
                        if (!watched.contains(id)) {
                            watched.add(id)
                            if (source.watch(id, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
