/*
 * Exposes order-summary data by mapping each summary from the shared VellaToContext through
 * VellaToOrderFactory. It also reports total-loss tooltip taps to analytics.
 */
package com.miralio.features.cymenex.presentation.summary.order.viewmodels

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.cymenex.analytics.VellaToTooltipClickedEvent
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext
import com.miralio.features.cymenex.presentation.summary.order.models.VellaToOrderModel
import com.miralio.features.cymenex.presentation.summary.order.viewmodels.factories.VellaToOrderFactory

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class VellaToOrderViewModel @Inject constructor(
    private val context: VellaToContext,
    internal val factory: VellaToOrderFactory,
    private val analytics: AppAnalytics,
) : BaseViewModel() {

    /**
     * The factory mapping runs separately for each collector and does nothing until the flow is
     * collected.
     */
    val data: Flow<VellaToOrderModel> = context.data.map(factory::create)

    /**
     * Only sends the TotalLoss tooltip event and changes no state or data.
     */
    fun openTotalLossInfo() {
        analytics.sendEvent(
            VellaToTooltipClickedEvent(
                tooltip = VellaToTooltipClickedEvent.Tooltip.TotalLoss,
            )
        )
    }
}
