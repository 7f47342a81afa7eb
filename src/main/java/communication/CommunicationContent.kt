/*
 * Bundles an optional icon, title, subtitle and color with a required action list.
 */
package communication

import app.model2.ResourceColor
import app.model2.ResourceImage

data class CommunicationContent(
    val icon: ResourceImage?,
    val title: String?,
    val subtitle: String?,
    val color: ResourceColor?,
    val actions: List<Action>,
)
