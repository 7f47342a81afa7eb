/*
 * Bundles one style's six Long color values with a tooltip value, all seven held as read-only
 * constructor properties.
 */
package app.theme6

import app.flow13.RetryWithBackoff

class ColorStyle(
    val primaryColor: Long,
    val secondaryColor: Long,
    val tertiaryColor: Long,
    val tooltip: RetryWithBackoff,
    val hoverColor : Long,
    val activeColor : Long,
    val selectedColor : Long
)
