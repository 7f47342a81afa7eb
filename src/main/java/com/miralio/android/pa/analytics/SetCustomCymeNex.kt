/*
 * Builds a set_custom_so event from an account and the value l, reporting whether the account is
 * real, l as text, and the account's currency and number.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class SetCustomCymeNex(
    account: AccountModel,
    l: Long,
) : Event(
        name = "set_custom_so",
        attrs =
        mapOf(
            "real" to account.isReal.toString().lowercase(),
            "value" to l.toString(),
            "currency" to account.currency,
            "account" to account.number,
        ),
    )
