/*
 * Wraps a campaign list. Empty is a shared instance with no campaigns.
 */
package app.campaigns.model

data class CampaignsScreenState(
  val campaigns: List<CampaignState>
) {
  companion object {
    val Empty = CampaignsScreenState(emptyList())
  }
}
