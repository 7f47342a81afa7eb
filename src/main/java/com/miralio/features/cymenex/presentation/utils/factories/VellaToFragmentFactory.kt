package com.miralio.features.cymenex.presentation.utils.factories

import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary

interface VellaToFragmentFactory {

    /**
     * Opens the summary flow from identifiers only; they reach the flow fragment as
     * VellaToParams.Arguments.
     */
    fun create(cymeNexId: String, accountNumber: String, origin: Origin): Fragment

    fun createCymeNexEventsFragment(): Fragment

    /**
     * Opens the same summary flow with a summary the caller already holds, passed as
     * VellaToParams.Preloaded.
     */
    fun create(summary: CymeNexEventSummary, origin: Origin): Fragment
}
