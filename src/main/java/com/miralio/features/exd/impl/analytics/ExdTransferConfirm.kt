/*
 * Builds the transfer confirmation analytics event. Amount and maxAmount are sent as Double text,
 * so 150.0 becomes "150.0", and maxAmount goes out under the available_balance key.
 */
package com.miralio.features.exd.impl.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform

class ExdTransferConfirm(
    amount: Double,
    maxAmount: Double,
    accountNumber: Int,
    type: AccountType,
    platform: Platform
) : Event(
    name = "exd_transfer_confirm",
    attrs = mapOf(
        "amount" to amount.toString(),
        "available_balance" to maxAmount.toString(),
        "account_number" to accountNumber.toString(),
        "account_type" to type.id,
        "platform" to platform.id
    )
)
