/*
 * Holds a serializable chart template whose content wrapper is optional and defaults to null when
 * the field is absent.
 */
package app.model.chart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.miralio.features.terminal.kmp.data.network.models.ChartTemplateResponse")
data class ChartTemplateResponse(
    val id: Int,
    val name: String,
    val timestamp: Long,
    val content: ContentModel? = null,
) {
    /**
     * Copies a chart template without content
     */
    fun copyWithoutContent(): ChartTemplateResponse {
        // Id, name and timestamp carry over unchanged; only content is cleared.
        return copy(content = null)
    }
}
