/*
 * Profit is visible only when its layer is enabled and balance hiding is off; for example, true
 * and true give false.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

internal object ProfitVisibilityCombiner : (Boolean, Boolean) -> Boolean {
    fun isProfitVisible(isLayerEnabled: Boolean, isHideBalanceEnabled: Boolean): Boolean {
        return isLayerEnabled && !isHideBalanceEnabled
    }

    override fun invoke(p1: Boolean, p2: Boolean): Boolean {
        return isProfitVisible(p1, p2)
    }
}
