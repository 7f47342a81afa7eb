package com.miralio.features.exd.impl.analytics.details

import com.miralio.commons.analytics.api.Event

/**
 * [name = exd_transfer_clicked]
 */
internal class ExdTransferClicked(balance: Double) :
    Event(
        name = "exd_transfer_clicked",
        attrs = mapOf(
            "available_balance" to balance.toString()
        )
    )
