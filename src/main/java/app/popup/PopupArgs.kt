/*
 * Carries the raw JSON string a popup is built from.
 */
package app.popup

data class PopupArgs(
    val json: String
)
