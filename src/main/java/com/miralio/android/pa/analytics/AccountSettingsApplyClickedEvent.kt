/*
 * Click event for applying account settings, sending the type, leverage, currency and nickname as
 * string attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.api.model.AccountType
import com.miralio.core.analytics.Event
import java.util.Locale

/**
 * The type id is lowercased with Locale.ROOT, so the value does not change with the device locale.
 * Leverage 500 is sent as "500". Currency and nickname go through unchanged, empty strings
 * included.
 */
class AccountSettingsApplyClickedEvent(
        type: AccountType,
        leverage: Long,
        currency: String,
        nickname: String
) : Event(
        name = "tr_account_settings_apply_clicked",
        attrs = mapOf(
                "type" to type.id.lowercase(Locale.ROOT),
                "leverage" to leverage.toString(),
                "currency" to currency,
                "nickname" to nickname
        )
)
