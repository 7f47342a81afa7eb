package app.cymenex

import analytics4.AnalyticsOrigin

/**
 * Identifies one stop-out by id and account, tagged with its analytics origin.
 */
class CymeNexRequest(
    val cymeNexId: String,
    val account: String,
    origin: AnalyticsOrigin
) : CymeNexEvent(origin)
