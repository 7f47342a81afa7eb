/*
 * Builds the analytics event sent when an account's execution mode is changed, carrying account
 * details and the new mode as event parameters.
 */
package com.miralio.features.account.executionmode.impl.analytics

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.getAnalyticsName
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Event

/**
 * live_demo is "live" when isReal is true and "demo" otherwise, and leverage is sent as its
 * toString text rather than as the raw value.
 */
public class ExecutionModeChanged constructor(
    account: AccountModel,
    newExecutionMode: AccountExecutionMode,
) : Event(
    "execution_type_changed",
    mapOf(
        "account_type" to account.type.id,
        "live_demo" to if (account.isReal) "live" else "demo",
        "execution_type" to newExecutionMode.getAnalyticsName(),
        "leverage" to account.leverage.toString(),
        "currency" to account.currency,
        "platform" to account.platform.id,
        "account_id" to account.number,
    ),
)
