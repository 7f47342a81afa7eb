/*
 * Wraps an analytics Event so it can be passed as a SideEffect.
 */
package app.transfer

import analytics4.Event

data class AnalyticsEffect(val event: Event) : SideEffect
