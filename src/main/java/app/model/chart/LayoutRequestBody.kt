package app.model.chart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four fields are required strings with no defaults, so each must be supplied.
 */
@Serializable
@SerialName("com.miralio.features.terminal.kmp.data.network.models.LayoutRequestBody")
data class LayoutRequestBody(
    val content: String,
    val name: String,
    val resolution: String,
    val symbol: String,
)
