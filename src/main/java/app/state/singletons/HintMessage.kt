/*
 * Carries a resource-backed hint text as an Action whose string form is labelled Hint.
 */
package app.state.singletons

import app.theme5.ResourceText

data class HintMessage(val text: ResourceText) : Action {
    override fun toString(): String = "Hint(text=$text)"
}
