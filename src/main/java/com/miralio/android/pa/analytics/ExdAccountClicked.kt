/*
 * Event "exd_account_selected" that describes the chosen account by its number, type id and
 * platform id.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.core.analytics.Event

/**
 * accountNumber is sent as its decimal string, so 12345 gives "12345". The type and platform ids
 * go through unchanged, with no lowercasing.
 */
class ExdAccountClicked(
        accountNumber: Int,
        type: AccountType,
        platform: Platform
) : Event(
        name = "exd_account_selected",
        attrs = mapOf(
                "account_number" to accountNumber.toString(),
                "account_type" to type.id,
                "platform" to platform.id
        )
)
