/*
 * Builds an analytics Event with a fixed name; the two amounts become parameters via
 * Double.toString, and the account number, type id and platform id are added beside them.
 */
package com.miralio.features.exd.impl.analytics.transfer

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.analytics.api.Event

/**
 * maxAmount is reported under the key available_balance, not under its own name.
 */
internal class ExdTransferConfirm(
    amount: Double,
    maxAmount: Double,
    accountNumber: Int,
    type: AccountType,
    platform: Platform
) : Event(
    name = "exd_transfer_confirm",
    mapOf(
        "amount" to amount.toString(),
        "available_balance" to maxAmount.toString(),
        "account_number" to accountNumber.toString(),
        "account_type" to type.id,
        "platform" to platform.id
    )
)
