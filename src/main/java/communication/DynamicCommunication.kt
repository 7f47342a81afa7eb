/*
 * Describes one communication by id, version, flags, content presence and optional Meta.
 */
package communication

data class DynamicCommunication(
    val id: String,
    val version: String,
    val flags: List<String>,
    val hasContent: Boolean,
    val meta: Meta?,
)
