/*
 * Suspending function object with two modes, chosen by which public constructor built it. Mode 0
 * runs in a CoroutineScope and finishes a press for its owner, emitting release or cancel events
 * and clearing the owner's E. Mode 1 runs as a flow collector and emits an HmrState for the
 * instrument once a second until cancelled. The three untyped slots hold each mode's inputs and
 * are cast back on each call.
 */
package app.dispatch

import app.chart2.InstrumentStateSource
import app.instrument.HmrRange
import com.miralio.terminal.connection.model.Instrument
import app.terminal.state.HmrState
import app.terminal.state.LeverageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * The kind is 0 or 1; cancelTimestamp is only read in mode 0, and mode 1 passes 0L for it.
 */
class LeverageSuspendLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val cancelTimestamp: Long
) : suspend (Any?) -> Unit {

    constructor(
        probe: c0.i1_2,
        cancelTimestamp: Long,
        events: e0.i_2,
        owner: a0.k_2
    ) : this(0, probe, events, owner, cancelTimestamp)

    constructor(
        source: InstrumentStateSource,
        rangesToUse: List<HmrRange>,
        instrument: Instrument
    ) : this(1, source, rangesToUse, instrument, 0L)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        // For kind 0 the receiver must be a CoroutineScope; any other kind expects a FlowCollector
        // of HmrState.
        when (kind) {
            0 -> collectRetry(receiver as CoroutineScope)
            else -> collectLeverage(receiver as FlowCollector<HmrState>)
        }
    }

    private suspend fun collectRetry(scope: CoroutineScope) {
        val probe = first as c0.i1_2
        val events = second as e0.i_2
        val owner = third as a0.k_2

        val releaseJob = scope.launch(block = a0.e_2(owner, cancelTimestamp, events, null, 0))

        // This value, read after the job is launched, decides between release and cancel below.
        val isActive = probe.h()

        // The delayed press was already emitted: finish it with a release or a cancel
        if (!releaseJob.isActive) {
            owner.E?.let { itw ->
                val event = if (isActive) e0.l_2(itw) else e0.j(itw)
                events.a(event)
            }
            // Every exit from this method clears owner.E, so a press is finished at most once
            // here.
            owner.E = null
            return
        }

        // cancelAndJoin waits until the job has finished, so it emits nothing after this point.
        releaseJob.cancelAndJoin()

        if (!isActive) {
            owner.E = null
            return
        }

        // The press was released before its delay ran out: emit press and release together
        val event = e0.k_2(cancelTimestamp)

        // The wrapper is built from the press event and emitted after it, so receivers see the
        // press first.
        val wrapper = e0.l_2(event)

        events.a(event)
        events.a(wrapper)

        owner.E = null
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectLeverage(collector: FlowCollector<HmrState>) {
        val source = first as InstrumentStateSource
        val rangesToUse = second as List<HmrRange>
        val instrument = third as Instrument
        // Each pass emits one state and then waits, and the loop ends once the coroutine is
        // cancelled; delay also throws on cancellation.
        while (coroutineContext.isActive) {
            val now = rz1.i2_2.Z(source.nowDateFactory)

            // Both ends are inclusive: a range whose start or end equals now counts as active.
            val matchingRanges = rangesToUse.filter { now in it.start..it.end }
            // When active ranges overlap, the one with the lowest leverage wins; this is null when
            // none is active.
            val matchingRange: HmrRange? = matchingRanges.minByOrNull { it.leverage }

            // Lowest leverage among the ranges starting with the first upcoming non-flexible one
            val nextRange = rangesToUse
                .firstOrNull { !it.isFlexible && now < it.start }
                ?.let { nextRange ->
                    rangesToUse
                        .filter { it.start == nextRange.start }
                        .minByOrNull { it.leverage }
                }

            // The active range wins, and the upcoming range is used only when nothing is active
            // now.
            val ratioRange: HmrRange? = matchingRange ?: nextRange
            val leverageType = if (instrument.hasFixedMargin && ratioRange != null) {
                // The average initial margin rate gives the instrument's own leverage: rates 0.05
                // and 0.05 average to 0.05, and 1/0.05 is 20. A range leverage of 10 then gives
                // Leverage (20 >= 10), while 30 gives LeverageNotAffected.
                if (1 / ((instrument.initialMarginRateBuy + instrument.initialMarginRateSell) / 2) >= ratioRange.leverage) {
                    LeverageType.Leverage
                }
                else {
                    LeverageType.LeverageNotAffected
                }
            }
            else {
                // MaxLeverage covers both cases: an instrument without fixed margin, or no active
                // or upcoming range.
                LeverageType.MaxLeverage
            }

            val state = HmrState(
                symbol = instrument.symbol,
                ratio = ratioRange,
                activeRatioExists = matchingRanges.isNotEmpty(),
                leverageType = leverageType
            )

            collector.emit(state)

            delay(1000)
        }
    }
}
