/*
 * Implements ClosedOrderRouter by forwarding the tab-scoped Router to a fragment built by
 * VellaToFragmentFactory, tagged with the closed-order-history analytics origin.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.routers

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.presentation.utils.factories.VellaToFragmentFactory
import com.miralio.navigation.api.Router
import com.miralio.tabs.api.di.TabRouterQualifier
import javax.inject.Inject

class ClosedOrderRouterImpl @Inject constructor(
    @TabRouterQualifier
    private val router: Router,
    private val vellaToFragmentFactory: VellaToFragmentFactory
) : ClosedOrderRouter {

    override fun openVellaTo(summary: CymeNexEventSummary) {
        // The factory call sits in a lambda handed to the router, with a fresh origin instance per
        // call, and "STOP_OUT_SUMMARY" is the key passed alongside it.
        router.forward("STOP_OUT_SUMMARY") {
            vellaToFragmentFactory.create(summary, CymeNexClosedOrderOrigin())
        }
    }

    // Analytics origin for the stop-out summary opened from the closed order history
    class CymeNexClosedOrderOrigin : Origin("closed_order_history")
}
