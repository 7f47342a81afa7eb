package app.ui.state

import analytics4.AnalyticsOrigin

/**
 * Pairs two analytics origins. Both are required and neither is nullable.
 */
data class FormOrigins(
    val baseOrigin: AnalyticsOrigin,
    val externalOrigin: AnalyticsOrigin
)
