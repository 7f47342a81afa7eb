/*
 * Event "exd_transaction_history_clicked" whose origin attribute is the history type's
 * analyticsName().
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event
import unnamed.TransactionHistoryType

class ExdTransactionHistoryClicked(
        type: TransactionHistoryType
) : Event(
        name = "exd_transaction_history_clicked",
        attrs = mapOf("origin" to type.analyticsName())
)
