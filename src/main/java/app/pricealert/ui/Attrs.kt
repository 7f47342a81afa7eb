package app.pricealert.ui

import analytics4.AnalyticsOrigin

/**
 * Screen attributes.
 */
internal data class Attrs(
    val symbol: String?,
    val origin: AnalyticsOrigin
)
