/*
 * Lists the two badge outlines, rounded or rectangular, as a closed set.
 */
package com.miralio.android.uikit.widgets.badge

sealed interface BadgeShape {
    object Rounded : BadgeShape
    object Rectangular : BadgeShape
}
