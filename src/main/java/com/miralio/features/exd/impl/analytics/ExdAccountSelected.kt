/*
 * Builds the analytics event for choosing an account in the transfer popup. It sends the account
 * number as text, plus the ids of the account type and platform.
 */
package com.miralio.features.exd.impl.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform

class ExdAccountSelected(
    accountNumber: Int,
    type: AccountType,
    platform: Platform
): Event(
    name = "exd_transfer_account_selected_in_popup",
    attrs = mapOf(
        "account_number" to accountNumber.toString(),
        "account_type" to type.id,
        "platform" to platform.id
    )
)
