package app.model.chart

import kotlinx.serialization.Serializable

/**
 * content is a nested CampaignStatus object rather than a string.
 */
@Serializable
data class ChartTemplateRequestBody(
    private val id: Int?,
    private val content: CampaignStatus,
    private val name: String
)
