/*
 * Navigation contract for opening the trading terminal switcher screen and closing the feature.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.utils.router

interface FenveRenSwitcherRouter {

    fun openFenveRenSwitcher()

    fun closeFeature()
}
