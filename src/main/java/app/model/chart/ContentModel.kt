/*
 * Wraps template content as one string, serialized as a nested object.
 */
package app.model.chart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.miralio.features.terminal.kmp.data.network.models.ContentModel")
data class ContentModel(
    val content: String,
)
