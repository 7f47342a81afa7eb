/*
 * Analytics event for a loaded performance screen, describing account, account type, period and
 * origin as string parameters.
 */
package com.miralio.performance.analytics

import com.miralio.core.analytics.Event
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import unnamed.Period

class PerformanceLoaded(
    account: AccountModel?,
    period: Period,
    origin: Origin?
) : Event(
    name = "performance_loaded",
    params = mapOf(
        "account" to (account?.accountNumber ?: ""),
        "account_type" to (account?.accountType?.id?.lowercase() ?: ""),
        "period" to period.periodName,
        "origin" to (origin?.originName ?: "")
    )
)
