/*
 * Implements the signals fragment factory. Each call returns a new TradingAnalyticsCardsFragment
 * or TradingAnalyticsSymbolListFragment, so code outside the feature gets these screens only
 * through the interface.
 */
package com.miralio.signals.presentation.common

import androidx.fragment.app.Fragment
import com.miralio.features.signals.api.SignalsFragmentFactory
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment
import javax.inject.Inject

class SignalsFragmentFactoryImpl @Inject constructor() : SignalsFragmentFactory {

    override fun createTradingAnalyticsCardsFragment(): Fragment = TradingAnalyticsCardsFragment()
    override fun createTradingAnalyticsSymbolListFragment(): Fragment = TradingAnalyticsSymbolListFragment()
}
