/*
 * Holds one action's key, title and its CommunicationRoute type.
 */
package communication

data class Action(
    val key: String,
    val type: CommunicationRoute,
    val title: String,
)
