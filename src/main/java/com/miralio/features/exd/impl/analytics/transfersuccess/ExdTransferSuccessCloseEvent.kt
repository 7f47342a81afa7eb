package com.miralio.features.exd.impl.analytics.transfersuccess

import com.miralio.commons.analytics.api.Event

/**
 * [name = exd_after_allocation_info_closed]
 */
internal class ExdTransferSuccessCloseEvent(closeReason: CloseReason) : Event(
    name = "exd_after_allocation_info_closed",
    attrs = mapOf("type" to closeReason.value)
) {

    enum class CloseReason(val value: String) {
        USER("user"),
        CONTINUE("continue"),
    }
}
