/*
 * Updates a campaign through the repository's API, then fetches the user status and returns that
 * result.
 */
package app.data.coroutines

import app.exd2.ExdSummaryRepository
import app.model2.Campaign
import app.premier.data.PremierUserStatusFetcher
import kotlin.collections.w0_2

class SummaryUseCase(
    private val repository: ExdSummaryRepository,
    private val getExdSummary: PremierUserStatusFetcher
) {
    /**
     * The update is awaited first; if it throws, fetchUser is never called.
     */
    suspend fun fetchSummary (campaign: Campaign): Any? {
        repository.api.updateCampaign(campaign.campaignId, w0_2.d())
        return getExdSummary.fetchUser(true)
    }
}
