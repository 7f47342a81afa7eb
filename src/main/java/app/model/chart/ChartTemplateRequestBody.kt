package app.model.chart

import kotlinx.serialization.Serializable

/**
 * content is a nested ContentModel object rather than a string.
 */
@Serializable
data class ChartTemplateRequestBody(
    private val id: Int? = null,
    private val content: ContentModel,
    private val name: String
)
