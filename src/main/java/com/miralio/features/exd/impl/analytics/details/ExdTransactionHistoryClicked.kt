package com.miralio.features.exd.impl.analytics.details

import com.miralio.commons.analytics.api.Event
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType

/**
 * [name = exd_transaction_history_clicked]
 */
internal class ExdTransactionHistoryClicked(type: TransactionType) :
    Event(
        name = "exd_transaction_history_clicked",
        attrs = mapOf(
            "type" to type.id
        )
    )
