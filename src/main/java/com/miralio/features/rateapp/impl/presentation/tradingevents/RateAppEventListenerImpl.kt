/*
 * Decides when to show the rate-app prompt after profitable trades. onEvent drops everything
 * unless the rate-us toggle is on and the event is an OrderCloseSucceed. It hands each such event
 * to the collector, which later calls back with a list of closes. The list's total profit is
 * turned into a percentage of the first entry's account equity and compared with the threshold. If
 * it passes, the opener runs on an IO-dispatched scope.
 */
package com.miralio.features.rateapp.impl.presentation.tradingevents

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.features.rateapp.api.RateAppEventListener
import com.miralio.features.rateapp.api.RateAppOpener
import com.miralio.features.rateapp.impl.domain.calculator.GetProfitInPercentsCalculator
import com.miralio.features.rateapp.impl.domain.models.getExpectedProfitThreshold
import com.miralio.features.rateapp.impl.presentation.tradingevents.collector.CloseOrdersSucceedCollector
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed
import com.miralio.jalnetra.core.api.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RateAppEventListenerImpl(
    private val collector: CloseOrdersSucceedCollector,
    private val rateAppOpener: RateAppOpener,
    private val experimentManager: ExperimentManager,
    coroutineDispatchers: CoroutineDispatchers,
    private val profitCalculator: GetProfitInPercentsCalculator,
    private val profitThreshold: Double,
) : RateAppEventListener {

    /**
     * Dependency injection uses this constructor, which takes its threshold from
     * getExpectedProfitThreshold; the primary constructor lets callers pass any threshold.
     */
    @Inject
    constructor(
        collector: CloseOrdersSucceedCollector,
        rateAppOpener: RateAppOpener,
        experimentManager: ExperimentManager,
        coroutineDispatchers: CoroutineDispatchers,
        profitCalculator: GetProfitInPercentsCalculator,
    ) : this(
        collector,
        rateAppOpener,
        experimentManager,
        coroutineDispatchers,
        profitCalculator,
        getExpectedProfitThreshold()
    )

    private val scope = CoroutineScope(coroutineDispatchers.io)

    private fun List<OrderCloseSucceed>.sumProfit(): Double = sumOf { it.order.profit }

    /**
     * A null toggle value counts as disabled; "A" or "a" enables it.
     */
    private fun isRateUsPopupEnabled() = experimentManager.getValue(FeatureToggle.RATE_US_POPUP.key)
        ?.lowercase() == "a"

    private fun List<OrderCloseSucceed>.shouldOpenRateApp(): Boolean {
        // first() throws on an empty list; equity and demo status come only from the first close's
        // account.
        val account = first().account
        if (account.isDemo()) return false

        val profitPercent = profitCalculator.calculate(
            account.equity,
            sumProfit()
        )

        // Inclusive: with threshold 5.0, exactly 5.0 percent opens the prompt.
        return profitPercent >= profitThreshold
    }

    override fun onEvent(event: Event) {
        if (!isRateUsPopupEnabled()) return
        if (event !is OrderCloseSucceed) return

        collector.collect(event) { closeOrders ->
            if (closeOrders.shouldOpenRateApp()) {
                // Launching keeps the collector's callback from waiting on the opener.
                scope.launch { rateAppOpener.open() }
            }
        }
    }
}
