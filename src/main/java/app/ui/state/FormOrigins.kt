/*
 * Pairs a base origin with an external origin for a form.
 */
package app.ui.state

import analytics4.Origin

data class FormOrigins(
    val baseOrigin: Origin,
    val externalOrigin: Origin
)
