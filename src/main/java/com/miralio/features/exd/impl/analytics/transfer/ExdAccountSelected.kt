/*
 * Builds an analytics Event with a fixed name whose parameters are the account number as decimal
 * text plus the id strings of the account type and platform.
 */
package com.miralio.features.exd.impl.analytics.transfer

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.analytics.api.Event

internal class ExdAccountSelected(
    accountNumber: Int,
    type: AccountType,
    platform: Platform
) : Event(
    name = "exd_transfer_account_selected_in_popup",
    mapOf(
        "account_number" to accountNumber.toString(),
        "account_type" to type.id,
        "platform" to platform.id
    )
)
