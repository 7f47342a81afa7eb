/*
 * A SummaryAction carrying Details; it differs from GetCachedDetails only by its type.
 */
package app.exd.state

import app.model2.Details

internal data class GetDetailsSuccess(val details: Details) : SummaryAction
