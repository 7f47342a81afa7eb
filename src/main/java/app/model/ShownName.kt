/*
 * Shown name-edit state holding one name, printed as "Shown(...)".
 */
package app.model

data class ShownName(val name: String) : AccountNameEditState {
    override fun toString(): String = "Shown(name=$name)"
}
