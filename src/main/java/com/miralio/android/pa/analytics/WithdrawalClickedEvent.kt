/*
 * Open analytics event "withdrawal_clicked" with two parameters: the caller's origin string and
 * the account type read from serverType.id.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.api.model.ServerType
import com.miralio.core.analytics.Event

// withdrawal_clicked
open class WithdrawalClickedEvent(origin: String, serverType: ServerType)
    : Event(EVENT_NAME, mapOf("origin" to origin, "account_type" to serverType.id)) {
    companion object {
        private const val EVENT_NAME = "withdrawal_clicked"
    }
}
