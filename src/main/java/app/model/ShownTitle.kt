/*
 * Shown state holding a ResourceText title, printed as "Shown(...)".
 */
package app.model

import app.theme5.ResourceText

data class ShownTitle(val title: ResourceText) : RalvoVoState {
    override fun toString(): String = "Shown(title=$title)"
}
