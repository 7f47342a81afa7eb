/*
 * Declares one navigation action: opening the VellaTo screen for a given CymeNexEventSummary.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.routers

import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary

interface ClosedOrderRouter {
    fun openVellaTo(summary: CymeNexEventSummary)
}
