/*
 * Shown account-details state holding a number, printed as "Shown(...)".
 */
package app.model

data class ShownNumber(val number: String) : AccountDetailsUiState {
    override fun toString(): String = "Shown(number=$number)"
}
