package app.config2

import xw1.b_2

/**
 * Kept as a raw string, whatever type it encodes.
 */
data class Value(
    @b_2("value") val value: String,
)
