/*
 * A SummaryAction carrying an ExdSummary, the same type ContentExdState keeps in summary.
 */
package app.exd.state

import app.model2.ExdSummary

internal data class UpdateSummary(val summary: ExdSummary) : SummaryAction
