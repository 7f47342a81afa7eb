/*
 * A SummaryAction carrying reward activity as a Marked value.
 */
package app.exd.state

import app.model2.Marked

internal data class GetRewardActivity(val rewardActivity: Marked) : SummaryAction
