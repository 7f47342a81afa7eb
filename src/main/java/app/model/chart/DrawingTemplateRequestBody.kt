/*
 * Carries a drawing template to encode, where id may be null and toolName is written under the
 * tool_name key.
 */
package app.model.chart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.miralio.features.terminal.kmp.data.network.models.DrawingTemplateRequestBody")
data class DrawingTemplateRequestBody(
    val id: Int?,
    val content: String,
    val name: String,
    @SerialName("tool_name")
    val toolName: String,
)
