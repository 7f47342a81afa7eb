/*
 * A Parcelize FlowEmitter that adds optional details text to its title and action.
 */
package app.notification2

import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailedAction(
        override val title: String,
        override val action: String,
        val details: String?) : FlowEmitter(title, action) {

    override fun toString(): String = "Action(title=$title, action=$action, details=$details)"
}
