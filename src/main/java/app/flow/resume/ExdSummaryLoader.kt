/*
 * Picks a landing value from the fetched summary for an optional campaign id.
 */
package app.flow.resume

import app.model2.ExdSummary
import app.premier.data.PremierUserStatusFetcher

class ExdSummaryLoader(
	private val getExdSummaryUseCase: PremierUserStatusFetcher
) {

    /**
     * A null or blank id returns the summary's own landing. Otherwise the id is tried first as a
     * campaign id, then as a group id, and the result is null if neither matches.
     */
    suspend fun getExdSummary(campaignId: String?): String? {
        val summary: ExdSummary = getExdSummaryUseCase()

        return when {
            campaignId.isNullOrBlank() -> summary.landing
            else -> {
                val campaign = summary.findById(campaignId) ?: summary.findByGroupId(campaignId)
				campaign?.landing
            }
        }
    }
}
