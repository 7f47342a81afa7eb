/*
 * Turns connection state and an instrument's high-margin-requirement ranges into a stream of
 * HMRState values. Each opened connection state fetches the ranges once and starts a loop that
 * re-evaluates them every DELAY_HMR ms, cancelling any earlier loop. Equal consecutive states are
 * dropped before collectors see them.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.logger.Logger
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.HmrRange
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.isOpened
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow

class ListenHmrStateUseCase @Inject constructor(
    private val connectionStateContext: ConnectionStateContext,
    private val leverageProvider: LeverageProvider,
) {

    private val logger = Logger.get(this)

    operator fun invoke(instrument: Instrument): Flow<HMRState> {
        return connectionStateContext.listener()
            .asFlow()
            .filter { it.isOpened() }
            .flatMapLatest {
                // Errors are logged by catch and end only this loop; the next opened state starts
                // a fresh one.
                flow {
                    val ranges = leverageProvider.getHighMarginRequirementsRanges(instrument.symbol)

                    // The ranges are re-evaluated every DELAY_HMR ms:
                    // - the range active right now is preferred, otherwise the next upcoming one is used
                    // - if more than one range is available at that moment provide the one with the lowest leverage as actual

                    while (currentCoroutineContext().isActive) {
                        val now = System.currentTimeMillis()
                        // Both bounds are inclusive: a range from 100 to 200 is active at both 100
                        // and 200.
                        val actualRange = ranges
                            .filter { now <= it.end && it.start <= now }
                            .minByOrNull { it.leverage }

                        // This is the first future range in list order; ranges sharing its start
                        // then compete on lowest leverage, so leverages 50 and 20 at one start
                        // yield 20.
                        val nextRange = ranges.firstOrNull { now < it.start }
                        val nextRangeWithLeastLeverage = nextRange?.let { range ->
                            ranges.filter { it.start == range.start }.minByOrNull { it.leverage }
                        }

                        val estimatedRange = actualRange ?: nextRangeWithLeastLeverage

                        // Fixed-margin leverage is 1 over the mean initial margin rate: rates 0.02
                        // and 0.02 give 50, so a range leverage of 30 yields Leverage and 100
                        // yields LeverageNotAffected.
                        val type = if (instrument.hasFixedMargin && estimatedRange != null) {
                            if ((1 / ((instrument.initialMarginRateBuy +
                                            instrument.initialMarginRateSell) / 2)) >= estimatedRange.leverage
                            ) {
                                HMRState.LeverageType.Leverage
                            } else {
                                HMRState.LeverageType.LeverageNotAffected
                            }
                        } else {
                            // This is also chosen when no range is active or upcoming.
                            HMRState.LeverageType.MaxLeverage
                        }

                        // isOnTrading is true only when a range covers now, not for an upcoming
                        // one.
                        emit(HMRState(estimatedRange, isOnTrading = actualRange != null, type))

                        delay(DELAY_HMR)
                    }
                }.catch { logger.error(it) }
            }
            .distinctUntilChanged()
    }

    companion object {
        const val DELAY_HMR = 1000L
    }
}
