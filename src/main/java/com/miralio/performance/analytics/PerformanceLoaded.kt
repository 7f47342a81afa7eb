package com.miralio.performance.analytics

import com.miralio.core.analytics.Event
import unnamed.TradingAccount
import unnamed.AlertOrigin
import unnamed.Period

/**
 * Null account, account type or origin each become an empty string, so all four keys are always
 * present.
 */
class PerformanceLoaded(
    account: TradingAccount?,
    period: Period,
    origin: AlertOrigin?
) : Event(
    name = "performance_loaded",
    params = mapOf(
        "account" to (account?.accountNumber ?: ""),
        "account_type" to (account?.accountType?.id?.lowercase() ?: ""),
        "period" to period.periodName,
        "origin" to (origin?.originName ?: "")
    )
)
