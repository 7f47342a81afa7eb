/*
 * Declares a suspending sink that records one event for analytics.
 */
package com.miralio.jalnetra.core.api.data.repositories

import com.miralio.jalnetra.core.api.Event

interface TradingLogAnalyticsRepository {

    suspend fun addEvent(event: Event)
}
