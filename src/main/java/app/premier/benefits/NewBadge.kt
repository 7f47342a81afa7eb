/*
 * Item marker for a new badge; compares by its text.
 */
package app.premier.benefits

import app.theme5.TextConstant

data class NewBadge(val text: TextConstant) : PremierItemMarker {

    override fun toString(): String = "New(text=$text)"
}
