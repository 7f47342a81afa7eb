/*
 * Builds the trade-click event from the chosen action and its origin; each is sent by its id
 * string.
 */
package com.miralio.terminal.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin

class Mt4TradeClickEvent(action: ClickAction, origin: Origin) : Event(
    "mt4_trade_clicked",
    mapOf("action" to action.id, "origin" to origin.id)
) {

    /**
     * Each constant's id is the string stored under the action key.
     */
    enum class ClickAction(val id: String) {
        Cancel("cancel"),
        CreateMt5("create_mt5"),
        OpenMt4App("open_mt4_app")
    }
}
