/*
 * Hands out a NavigationFactory bound to the trading terminal switcher's fragment container. Any
 * router built from it navigates inside that container.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.utils.router

import com.miralio.features.settings.tradingterminalswitcher.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class RouterProvider @Inject constructor(private val navigationProvider: NavigationProvider){

    fun provide(): NavigationFactory = navigationProvider.provide(ContainerTag())
    /**
     * As a data class, two tags are equal when their containerId matches. The default points at
     * the switcher's flow container layout id.
     */
    private data class ContainerTag(override val containerId: Int =
                                        R.id.fragment_flow_trading_terminal_switcher_container) : FeatureTag {
        // Overridden so the tag's text shows only the container id.
        override fun toString(): String = "Tag(containerId=$containerId)"
    }
}
