/*
 * Immutable value that groups an account, which may be null, a time period and aggregate
 * indicators, with data-class equality and copy.
 */
package com.miralio.performance.presentation.common.contexts

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod

data class PerformanceSummaryData(
    val account: AccountModel?,
    val period: TimePeriod,
    val aggregateIndicators: AggregateIndicators
)
