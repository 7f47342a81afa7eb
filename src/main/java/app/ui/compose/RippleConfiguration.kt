/*
 * Equality and hash depend only on color, which is always Colors.UNSPECIFIED, so every instance
 * equals every other.
 */
package app.ui.compose

import graphics.Colors
import stdlib.ColorHashing

class RippleConfiguration {

    val color: Long = Colors.UNSPECIFIED

    override fun equals(other: Any?) = this === other || other is RippleConfiguration && Colors.areEqual(color, other.color)

    override fun hashCode() = ColorHashing.hash(color) * 31

    override fun toString() = "RippleConfiguration(color=${Colors.describe(color)}, rippleAlpha=null)"
}
