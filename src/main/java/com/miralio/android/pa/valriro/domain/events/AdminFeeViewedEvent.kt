/*
 * Analytics event for a swap-free status view, with status parameter admin_fee.
 */
package com.miralio.android.pa.valriro.domain.events

import com.miralio.commons.analytics.api.Event

class AdminFeeViewedEvent : Event(
    "swap_free_status_viewed",
    mutableMapOf(
        "status" to "admin_fee",
    ),
)
