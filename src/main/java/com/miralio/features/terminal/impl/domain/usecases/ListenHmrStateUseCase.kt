/*
 * Turns connection events into a stream of HMRState for one instrument. Each opened connection
 * state starts a loop that fetches the instrument's high margin requirement ranges once. The loop
 * then recomputes the applicable range and leverage type every DELAY_HMR milliseconds.
 * transformLatest cancels the previous loop whenever a new opened state arrives, and
 * distinctUntilChanged drops repeated identical states. An error inside a loop is logged and ends
 * that loop until the next opened event.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.commons.logger.Logger
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.isOpened
import com.miralio.terminal.connection.provider.leverage.LeverageProvider

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

internal class ListenHmrStateUseCase @Inject constructor(
    private val connectionStateContext: ConnectionStateContext,
    private val leverageProvider: LeverageProvider,
) {
    private val logger = Logger.get(this)

    operator fun invoke(instrument: Instrument): Flow<HMRState> {
        return connectionStateContext.listener().asFlow()
            .filter { it.isOpened() }
            .transformLatest {
                emitAll(
                    flow {
                        // Fetched once per opened event; later changes to the ranges are not seen
                        // until the connection reopens.
                        val ranges = leverageProvider.getHighMarginRequirementsRanges(instrument.symbol)
                        while (coroutineContext.isActive) {
                            val now = System.currentTimeMillis()
                            // Bounds are inclusive at both ends; if several ranges cover now, the
                            // one with the lowest leverage wins.
                            val nearestRange = ranges
                                .filter {
                                    now <= it.end && it.start <= now
                                }
                                .minByOrNull { it.leverage }

                            // Takes the first range in list order that starts after now, then the
                            // lowest leverage among ranges with that same start.
                            val nearestRangeForFuture = ranges.firstOrNull { now < it.start }
                                ?.let { r -> ranges.filter { it.start == r.start }.minByOrNull { it.leverage } }
                            val range = (nearestRange ?: nearestRangeForFuture)
                            val type = when {
                                // Without fixed margin, or with no current or upcoming range, the
                                // type falls back to MaxLeverage.
                                instrument.hasFixedMargin && range != null -> {
                                    // Leverage is the inverse of the averaged buy and sell initial
                                    // margin rates: rates 0.02 and 0.04 average to 0.03, giving
                                    // about 33.3.
                                    val calculatedLeverage =
                                        1 * 1 / ((instrument.initialMarginRateBuy + instrument.initialMarginRateSell) / 2)

                                    // Example: 33.3 against a range leverage of 20 gives Leverage;
                                    // against 50 it gives LeverageNotAffected.
                                    if (calculatedLeverage >= range.leverage) {
                                        HMRState.LeverageType.Leverage
                                    } else {
                                        HMRState.LeverageType.LeverageNotAffected
                                    }
                                }

                                else -> HMRState.LeverageType.MaxLeverage
                            }

                            // isOnTrading is true only for a range covering now; an upcoming range
                            // is still reported but with isOnTrading false.
                            emit(
                                HMRState(
                                    range,
                                    isOnTrading = nearestRange != null,
                                    type = type
                                )
                            )
                            delay(DELAY_HMR)
                        }
                    }.catch { e ->
                        logger.error(e)
                    })
            }
            .distinctUntilChanged()
    }

    companion object {
        /**
         * Polling interval in milliseconds between recomputations.
         */
        const val DELAY_HMR = 1000L
    }
}
