package app.model.chart

import kotlinx.serialization.Serializable

/**
 * All five fields are required; private properties are still serialized.
 */
@Serializable
data class LayoutUpdateRequestBody(
    private val content: String,
    private val id: Int,
    private val name: String,
    private val resolution: String,
    private val symbol: String
)
