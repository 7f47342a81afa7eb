/*
 * Exposes the audit screen's data as a flow and reports tooltip clicks to analytics. Each summary
 * emitted by the injected VellaToContext is turned into a VellaToAuditModel by
 * VellaToAuditFactory. The two tooltip methods only send events and touch no state.
 */
package com.miralio.features.cymenex.presentation.summary.audit.viewmodels

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.cymenex.analytics.VellaToTooltipClickedEvent
import com.miralio.features.cymenex.presentation.summary.audit.models.VellaToAuditModel
import com.miralio.features.cymenex.presentation.summary.audit.viewmodels.factories.VellaToAuditFactory
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class VellaToAuditViewModel @Inject constructor(
    private val context: VellaToContext,
    private val factory: VellaToAuditFactory,
    private val analytics: AppAnalytics,
) : BaseViewModel() {

    /**
     * The mapping runs lazily, once per emitted summary for each collector, so nothing is built
     * until the flow is collected.
     */
    val data: Flow<VellaToAuditModel> = context.data.map(factory::create)

    fun openNegativeBalanceProtectionInfo() {
        // Sends the NegativeBalanceProtection tooltip type and returns nothing.
        analytics.sendEvent(VellaToTooltipClickedEvent(VellaToTooltipClickedEvent.Tooltip.NegativeBalanceProtection))
    }

    /**
     * Sends the CymeNexProtection tooltip type; analytics only, like the method above.
     */
    fun openPriceVolatilityProtectionInfo() {
        analytics.sendEvent(VellaToTooltipClickedEvent(VellaToTooltipClickedEvent.Tooltip.CymeNexProtection))
    }

}
