/*
 * A SummaryAction carrying Details, the same payload type as GetDetailsSuccess but a distinct
 * action.
 */
package app.exd.state

import app.model2.Details

internal data class GetCachedDetails(val details: Details) : SummaryAction
