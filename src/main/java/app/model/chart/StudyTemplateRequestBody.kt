/*
 * Request body for a study template; id may be null, and serverType serializes as server_type.
 */
package app.model.chart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StudyTemplateRequestBody(
    private val id: Int?,
    private val content: String,
    private val name: String,
    @SerialName("server_type")
    private val serverType: String
)
