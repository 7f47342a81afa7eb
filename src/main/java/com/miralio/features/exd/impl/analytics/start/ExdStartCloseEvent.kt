package com.miralio.features.exd.impl.analytics.start

import com.miralio.commons.analytics.api.Event

/**
 * [name = exd_pilot_2_available_popup_close]
 */
internal class ExdStartCloseEvent(balance: Double) : Event(
    name = "exd_pilot_2_available_popup_close",
    attrs = mapOf("available_balance" to balance.toString())
)
