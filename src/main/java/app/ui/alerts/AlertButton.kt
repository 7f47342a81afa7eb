/*
 * Holds an alert button's label and click task, with type fixed at SECONDARY, and compares buttons
 * by value over text, type and onClick.
 */
package app.ui.alerts

import app.enums.ButtonType3
import app.factory3.TaskFunction

class AlertButton(
    val text: String,

    val onClick: TaskFunction
) {
    /**
     * Not a constructor parameter, so every instance is SECONDARY and type never makes two buttons
     * unequal.
     */
    val type: ButtonType3 = ButtonType3.SECONDARY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertButton) return false

        if (text != other.text) return false
        if (type != other.type) return false
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "Button(text=$text, type=$type, onClick=$onClick)"
    }
}
