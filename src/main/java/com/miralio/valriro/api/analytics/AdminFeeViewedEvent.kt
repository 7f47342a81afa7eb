package com.miralio.valriro.api.analytics

import com.miralio.commons.analytics.api.Event

/**
 * Shares its event name with the SwapFreeLevel view event, so only the "status" metadata marks it
 * as the admin-fee view.
 */
class AdminFeeViewedEvent : Event(
    name = "swap_free_status_viewed",
    metadata = mutableMapOf<String, Any>("status" to "admin_fee"),
)
