package com.miralio.features.exd.api.analytics

import com.miralio.commons.analytics.api.Event

class ExdErrorEvent(type: Type) : Event(
    name = "exd_error",
    attrs = mutableMapOf("type" to type.id)
) {

    enum class Type(val id: String) {
        Summary("summary"),
        TransferClick("transfer_click"),
        TransferConfirm("transfer_confirm"),
        HistoryNext("history_next"),
        HistoryAvailable("history_available"),
        HistoryAllocation("history_allocation"),
    }
}
