/*
 * Decodes a study template sent by the server, with content optional and null when absent.
 */
package app.model.chart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StudyTemplateResponse(
    val id: Int,
    val name: String,
    @SerialName("server_type")
    val serverType: String,
    val timestamp: Long,
    val content: String? = null
) {
    companion object {
        /**
         * Copies id, name, serverType and timestamp from full and sets content to null, leaving
         * full unchanged.
         */
        fun withoutContent(full: StudyTemplateResponse): StudyTemplateResponse {
            return StudyTemplateResponse(
                id = full.id,
                timestamp = full.timestamp,
                name = full.name,
                serverType = full.serverType,
                content = null
            )
        }
    }
}
