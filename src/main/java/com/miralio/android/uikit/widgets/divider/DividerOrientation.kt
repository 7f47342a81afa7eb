/*
 * A closed set of the two directions a divider can run.
 */
package com.miralio.android.uikit.widgets.divider

sealed interface DividerOrientation {
    object Horizontal : DividerOrientation
    object Vertical : DividerOrientation
}
