/*
 * Item marker for a seen badge; compares by its text.
 */
package app.premier.benefits

import app.theme5.TextConstant

data class SeenBadge(
    val text: TextConstant
) : PremierItemMarker {

    override fun toString(): String = "Seen(text=$text)"
}
