/*
 * Runs one of five suspend bodies on a ChartViewModel, chosen by `mode`. Modes 0 and 1 load the
 * level defaults, apply the lower or upper value to both the default and the current level, then
 * refresh the preview. Mode 2 refreshes the candle data source and swallows any failure. Mode 3
 * waits one second, then launches a mode 4 instance on the view model scope with the work
 * dispatcher. Mode 4 syncs the position history. Each body uses `label` as its resume point, and
 * create keeps owner and mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart3

import androidx.lifecycle.viewModelScope
import app.async.CoroutineLauncher
import app.position.sync.PositionHistorySyncer
import app.time.source.Duration2
import app.time.source.TimeUnit2
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Five merged lambda bodies; `mode` selects which one runs.
class ViewModelCoroutine(
    val mode: Int,
    val owner: ChartViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the body's single suspending call, 1 once it has resumed.
     */
    var label: Int = 0

    /**
     * Makes a new instance with the same owner; every mode above 3 becomes 4.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        when (mode) {
            0 -> ViewModelCoroutine(0, owner, completion)
            1 -> ViewModelCoroutine(1, owner, completion)
            2 -> ViewModelCoroutine(2, owner, completion)
            3 -> ViewModelCoroutine(3, owner, completion)
            else -> ViewModelCoroutine(4, owner, completion)
        }

    /**
     * The first argument is ignored; only the continuation is used.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>?) as ViewModelCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (mode) {
            0 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        outcome.throwOnFailure()
                        label = 1
                        // The defaults arrive here or as the resume result in branch 1; null
                        // leaves every level unchanged.
                        outcome = ChartViewModel.loadLevelDefaults(owner, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> outcome.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val defaults = outcome as LevelDefaults?
                if (defaults != null) {
                    val value: Double = defaults.lower
                    // The default stream is offered the value before the live level is updated,
                    // then the preview is refreshed with no order.
                    owner.lowerLevelDefault.offer(value)
                    owner.lowerLevel.update(value)
                    owner.refreshPreview(null)
                }
                Unit
            }
            1 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        outcome.throwOnFailure()
                        label = 1
                        outcome = ChartViewModel.loadLevelDefaults(owner, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> outcome.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val defaults = outcome as LevelDefaults?
                if (defaults != null) {
                    // Same steps as mode 0, but with the upper value and the upper level streams.
                    val value: Double = defaults.upper
                    owner.upperLevelDefault.offer(value)
                    owner.upperLevel.update(value)
                    owner.refreshPreview(null)
                }
                Unit
            }
            2 -> {
                // Failures of the refresh are ignored.
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The try covers reading the source and starting the refresh, so a throw
                        // before suspending also ends the body with Unit.
                        try {
                            val source: CandleDataSource = owner.candleDataSource
                            label = 1
                            if (source.refresh(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            return Unit
                        }
                    }
                    1 -> {
                        // A failure delivered on resume is caught the same way.
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A one-second wait; resuming after it falls through to the launch.
                        val delay = Duration2.durationOf(1, TimeUnit2.SECONDS)
                        label = 1
                        if (CoroutineLauncher.delayFor(delay, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The new mode 4 instance has no completion of its own, and this body returns Unit
                // right after launching it without waiting for the sync.
                CoroutineLauncher.launchJob(
                    owner.viewModelScope,
                    owner.workDispatcher,
                    null,
                    ViewModelCoroutine(4, owner, null),
                    2
                )
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val syncer: PositionHistorySyncer = owner.positionHistorySyncer
                        label = 1
                        // The sync result is not used; a failure delivered on resume is rethrown
                        // from branch 1.
                        if (syncer.sync(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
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
