package com.miralio.features.cymenex.presentation.utils.factories

import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment
import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment
import com.miralio.features.cymenex.presentation.summary.common.models.VellaToParams
import javax.inject.Inject

class VellaToFragmentFactoryImpl @Inject constructor() : VellaToFragmentFactory {

    /**
     * Both create overloads build VellaToFlowFragment; only the params variant differs, so
     * the flow must handle Arguments and Preloaded alike.
     */
    override fun create(cymeNexId: String, accountNumber: String, origin: Origin): Fragment {
        return VellaToFlowFragment.newInstance(
            VellaToParams.Arguments(
                cymeNexId = cymeNexId,
                account = accountNumber,
                origin = origin
            )
        )
    }

    /**
     * Returns a new instance on every call, so each caller gets its own fragment.
     */
    override fun createCymeNexEventsFragment(): Fragment {
        return CymeNexEventsFragment()
    }

    /**
     * Use this overload when a CymeNexEventSummary is already in hand; the flow receives it
     * together with the origin.
     */
    override fun create(summary: CymeNexEventSummary, origin: Origin): Fragment {
        return VellaToFlowFragment.newInstance(
            VellaToParams.Preloaded(
                summary = summary,
                origin = origin
            )
        )
    }
}
