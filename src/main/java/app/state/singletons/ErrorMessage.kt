/*
 * Carries a resource-backed error text as an Action whose string form is labelled Error.
 */
package app.state.singletons

import app.theme5.ResourceText

data class ErrorMessage(val text: ResourceText) : Action {
    override fun toString(): String = "Error(text=$text)"
}
