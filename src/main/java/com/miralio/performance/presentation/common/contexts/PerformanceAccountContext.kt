/*
 * Declares the account-selection contract for performance screens. It re-declares the benefits
 * account-count flow, selected-account flow and account setter, and adds a selected time-period
 * flow with its own setter.
 */
package com.miralio.performance.presentation.common.contexts

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsAccountContext
import kotlinx.coroutines.flow.Flow

interface PerformanceAccountContext : BenefitsAccountContext {
    override val accountsCountFlow: Flow<Int>
    override val selectedAccountFlow: Flow<AccountModel?>
    val selectedPeriod: Flow<TimePeriod>

    override fun setAccount(account: AccountModel?)
    fun setPeriod(period: TimePeriod)
}
