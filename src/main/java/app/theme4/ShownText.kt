/*
 * Wraps one string as a ThemeMarker; toString prints Shown, not ShownText.
 */
package app.theme4

data class ShownText(val value: String) : ThemeMarker {
    override fun toString() = "Shown(value=$value)"
}
