/*
 * Wraps a list of buttons, and equality follows List.equals: the same elements in the same order.
 */
package app.state3

class ShownButtons(
    val buttons: List<*>
) : LoadState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShownButtons) return false

        if (this.buttons != other.buttons) return false

        return true
    }

    override fun hashCode(): Int {
        return buttons.hashCode()
    }

    override fun toString(): String {
        return "Shown(buttons=$buttons)"
    }
}
