package com.miralio.features.exd.impl.analytics.start

import com.miralio.commons.analytics.api.Event

/**
 * [name = exd_pilot_2_available_popup_shown]
 */
internal class ExdStartShownEvent(balance: Double) : Event(
    name = "exd_pilot_2_available_popup_shown",
    attrs = mapOf("available_balance" to balance.toString())
)
