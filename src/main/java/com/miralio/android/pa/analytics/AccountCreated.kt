/*
 * Builds the analytics event for a newly created account. The event name depends on whether the
 * account is real, and the attributes are read straight from the account model.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.getAnalyticsName
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class AccountCreated(
    account: AccountModel,
    origin: Origin?,
) : Event(
    name = account.getEventName(),
    attrs = account.getCreatedEventParams(origin)
)

private fun AccountModel.getEventName() =
    when (isReal) {
        true -> "tr_account_created"
        false -> "demo_account_created"
    }

/**
 * The account type and server ids are lowercased. Leverage goes through toInt before it becomes
 * text. An origin entry is added only when an origin is given.
 */
private fun AccountModel.getCreatedEventParams(
    origin: Origin?
) =
    mutableMapOf<String, String>(
        "number" to number,
        "type" to type.id.lowercase(),
        "server" to platform.id.lowercase(),
        "leverage" to leverage.value.toInt().toString(),
        "currency" to currency,
    ).apply {
        origin?.let { put("origin", it.id) }
        // The execution_type attribute is added only for Pro accounts.
        if (type == AccountType.Pro) {
            put("execution_type", executionMode.getAnalyticsName())
        }
    }
