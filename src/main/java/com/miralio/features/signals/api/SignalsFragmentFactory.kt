/*
 * Creates fragments for the trading analytics cards and symbol list views.
 */
package com.miralio.features.signals.api

import androidx.fragment.app.Fragment

interface SignalsFragmentFactory {
    fun createTradingAnalyticsCardsFragment(): Fragment
    fun createTradingAnalyticsSymbolListFragment(): Fragment
}
