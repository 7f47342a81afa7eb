package com.miralio.features.exd.impl.analytics.start

import com.miralio.commons.analytics.api.Event

/**
 * [name = exd_pilot_2_available_popup_clicked]
 */
internal class ExdStartClickEvent(balance: Double, button: Button) : Event(
    name = "exd_pilot_2_available_popup_clicked",
    attrs = mapOf(
        "available_balance" to balance.toString(),
        "button" to button.id,
    )
) {

    enum class Button(val id: String) {
        LearnMore("learn_more"),
        Transfer("transfer"),
    }
}
