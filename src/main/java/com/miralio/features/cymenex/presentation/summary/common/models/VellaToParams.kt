/*
 * Tells the summary screen how to start: either from an already loaded summary or from an id and
 * an account string. Both variants pass their Origin to the base class.
 */
package com.miralio.features.cymenex.presentation.summary.common.models

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import java.io.Serializable

sealed class VellaToParams(val origin: Origin) : Serializable {

    class Preloaded(
        val summary: CymeNexEventSummary,
        origin: Origin,
    ) : VellaToParams(origin)

    class Arguments(
        val cymeNexId: String,
        val account: String,
        origin: Origin,
    ) : VellaToParams(origin)
}
