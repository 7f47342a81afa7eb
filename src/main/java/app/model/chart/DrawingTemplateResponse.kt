/*
 * Holds a decoded drawing template whose content string is optional, defaulting to null, with
 * toolName read from tool_name.
 */
package app.model.chart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.miralio.features.terminal.kmp.data.network.models.DrawingTemplateResponse")
data class DrawingTemplateResponse(
    val id: Int,
    val name: String,
    val timestamp: Long,
    @SerialName("tool_name")
    val toolName: String,
    val content: String? = null,
){
    /**
     * Copies a drawing template without content
     */
    fun copyWithoutContent(): DrawingTemplateResponse {
        // Id, name, timestamp and toolName are kept; only content is cleared.
        return copy(content = null)
    }
}
