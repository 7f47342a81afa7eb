/*
 * Defines a suspending lookup that returns trading analytics for the instruments, last-only flag
 * and paging values given in Params.
 */
package com.miralio.android.pa.domain.interactor.analytics

import com.miralio.android.pa.api.model.TradingAnalytics

interface GetAnalyticsItems {
    data class Params(
        val instruments: List<String>?,
        val onlyLast: Boolean = true,
        val limit: Int? = null,
        val offset: Int? = null
    )

    suspend fun get(params: Params): List<TradingAnalytics>?
}
