/*
 * Registers five trading-event listeners with the static TradingEventsLog in a single call. After
 * that, each listener receives the events that the log dispatches.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.android.pa.service.TradingEventsListener
import com.miralio.android.pa.service.TradingLogAnalyticsListener
import com.miralio.depositoffer.api.OfferDepositTradingEventListener
import com.miralio.features.rateapp.api.RateAppEventListener
import com.miralio.stories.presentation.utils.analytics.StorySecondDayDemoTradeTradingEventListener
import com.miralio.jalnetra.core.api.TradingEventsLog

class TradeEventsLoggerInitializer(
    private val tradingEventListener: TradingEventsListener,
    private val offerDepositTradingEventListener: OfferDepositTradingEventListener,
    private val storySecondDayDemoTradeTradingEventListener: StorySecondDayDemoTradeTradingEventListener,
    private val rateAppEventListener: RateAppEventListener,
    private val tradingLogAnalyticsListener: TradingLogAnalyticsListener
) : LibraryInitializer {

    override fun initialize() {
        // All five are added at once and in this order; events raised before initialize runs reach
        // none of them.
        TradingEventsLog.addOnEventListener(
            tradingEventListener,
            offerDepositTradingEventListener,
            storySecondDayDemoTradeTradingEventListener,
            rateAppEventListener,
            tradingLogAnalyticsListener
        )
    }
}
