package app.model2

import account4.Platform

/**
 * Data class, so equality and hashing depend only on platform.
 */
data class Enabled(
    val platform: Platform
)
