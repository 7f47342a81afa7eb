/*
 * Holds one performance summary snapshot: an optional account, which may be null, together with
 * the time period and the aggregate indicators computed for it.
 */
package com.miralio.features.performance.impl.presentation.common.contexts

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod

data class PerformanceSummaryData(
    val account: AccountModel?,
    val period: TimePeriod,
    val aggregateIndicators: AggregateIndicators
)
