/*
 * Routes a closed order's summary to the VellaToFragment dialog, tagging it with a closed-order
 * origin. It is shown on parentFragmentManager with a null tag, through runOrQueue inherited from
 * BaseFragmentRouter.
 */
package com.miralio.android.pa.di.module.terminal

import com.miralio.android.pa.analytics.cymenex.CymeNexClosedOrderOrigin
import com.miralio.core.presentation.router.BaseFragmentRouter
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderRouter
import javax.inject.Inject

class ClosedOrderRouterImpl @Inject constructor() : BaseFragmentRouter(), ClosedOrderRouter {
    override fun openVellaTo(summary: CymeNexEventSummary) {
        // The fragment is created and shown only inside runOrQueue, so showing depends on when
        // that base-class helper runs the block.
        runOrQueue {
            VellaToFragment.newInstance(summary, CymeNexClosedOrderOrigin()).show(parentFragmentManager, null)
        }
    }
}
