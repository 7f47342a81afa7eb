/*
 * Fragment router that adds one navigation call, openVellaTo, which takes a CymeNex event summary.
 */
package com.miralio.terminal.presentation.order.closed.details

import com.miralio.core.presentation.router.FragmentRouter
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary

interface ClosedOrderRouter : FragmentRouter {

    fun openVellaTo(summary: CymeNexEventSummary)

}
