/*
 * Points the shared factory interface at TabTradeFragment.
 */
package com.miralio.feature.tabs.trade.impl.presentation.view

import androidx.fragment.app.Fragment
import com.miralio.feature.tabs.trade.api.TradeTabFragmentFactory
import javax.inject.Inject

internal class TradeTabFragmentFactoryImpl @Inject constructor() : TradeTabFragmentFactory {
    /**
     * Returns the class, not an instance, so the caller creates the fragment.
     */
    override fun create(): Class<out Fragment> = TabTradeFragment::class.java
}
