/*
 * Holds a list of button strings as a ShapeStyle, printed as Shown(buttons=...).
 */
package app.theme4

data class ShownButtons(val buttons: List<String>) : ShapeStyle {
    override fun toString() = "Shown(buttons=$buttons)"
}
