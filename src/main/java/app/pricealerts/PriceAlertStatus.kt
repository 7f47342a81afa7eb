package app.pricealerts

import app.theme5.AttributeColor
import app.theme5.ResourceText

/**
 * Two statuses are equal only when name, icon and color all match.
 */
data class PriceAlertStatus(val name: ResourceText, val icon: Int, val color: AttributeColor) {
    // Printed under the short status name.
    override fun toString(): String = "Status(name=$name, icon=$icon, color=$color)"
}
