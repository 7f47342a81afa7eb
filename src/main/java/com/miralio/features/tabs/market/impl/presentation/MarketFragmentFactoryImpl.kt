/*
 * Implements the market factory by returning the MarketFragment class; the empty @Inject
 * constructor lets Dagger build it for the MarketGlobalModule binding.
 */
package com.miralio.features.tabs.market.impl.presentation

import androidx.fragment.app.Fragment
import com.miralio.features.tabs.market.api.MarketFragmentFactory
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import javax.inject.Inject

class MarketFragmentFactoryImpl @Inject constructor(): MarketFragmentFactory {

    override fun create(): Class<out Fragment> {
        return MarketFragment::class.java
    }

}
