package app.pricealert.ui

import analytics4.Origin

/**
 * Screen attributes.
 */
internal data class Attrs(
    val symbol: String?,
    val origin: Origin
)
