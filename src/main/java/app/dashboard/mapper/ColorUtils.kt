/*
 * Converts a color string into a ParcelableItem. A '#' followed by six or eight hex digits becomes
 * a RawColor, one of six fixed keywords becomes its matching item, and anything else yields null.
 */
package app.dashboard.mapper

import app.errors.ErrorCode
import app.model2.DefaultItem
import app.model2.ErrorItem
import app.model2.InfoItem
import app.model2.NeutralItem
import app.model2.ParcelableItem
import app.model2.RawColor
import app.model2.SuccessItem
import app.model2.WarningItem

object ColorUtils {
    val sizeAdapter = ErrorCode(24)
    val countAdapter = ErrorCode(25)

    fun String.parseColor(): ParcelableItem? {
        val len = length
        return when {
            // Seven-letter keywords such as "warning" and "default" also land in this branch,
            // which is why its else repeats the keyword list.
            len == 7 || len == 9 -> if (first() == '#') {
                // For example, "#FF0000" parses to 0xFF0000 and becomes 0xFFFF0000. Non-hex digits
                // make toLong throw NumberFormatException.
                val num = substring(1).toLong(16)
                // "#RRGGBB" gets a fully opaque alpha channel
                RawColor(if (len == 7) num or 0xFF000000L else num)
            } else when (this) {
                "warning" -> WarningItem
                "error" -> ErrorItem
                "success" -> SuccessItem
                "info" -> InfoItem
                "neutral" -> NeutralItem
                "default" -> DefaultItem
                else -> null
            }
            else -> when (this) {
                "warning" -> WarningItem
                "error" -> ErrorItem
                "success" -> SuccessItem
                "info" -> InfoItem
                "neutral" -> NeutralItem
                "default" -> DefaultItem
                else -> null
            }
        }
    }
}
