/*
 * Builds the analytics event for a transaction history click, carrying only the transaction type's
 * id under the "type" key.
 */
package com.miralio.features.exd.impl.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType

class ExdTransactionHistoryClicked(
    type: TransactionType
) : Event(
    name = "exd_transaction_history_clicked",
    attrs = mapOf(
        "type" to type.id
    )
)
