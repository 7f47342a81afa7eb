package com.miralio.valriro.api.analytics

import com.miralio.commons.analytics.api.Event

/**
 * Shares its event name with the SwapFreeLevel view event, so only the "status" attribute marks it
 * as the admin-fee view.
 */
class AdminFeeViewedEvent : Event(
    name = "swap_free_status_viewed",
    attrs = mutableMapOf("status" to "admin_fee"),
)
