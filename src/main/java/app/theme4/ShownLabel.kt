/*
 * Wraps one string as an EasingCurve; toString prints Shown, not ShownLabel.
 */
package app.theme4

data class ShownLabel(val value: String) : EasingCurve {
    override fun toString() = "Shown(value=$value)"
}
