package com.miralio.android.uikit.widgets

import com.miralio.android.uikit.R

/**
 * Mutable global theme attribute ids that widgets use for their progress and tooltip-link colors.
 */
object WidgetsConfig {
    var progressColor: Int = R.attr.color_miralio_main
    var tooltipLinkColor: Int = R.attr.color_miralio_link_tooltip
}
