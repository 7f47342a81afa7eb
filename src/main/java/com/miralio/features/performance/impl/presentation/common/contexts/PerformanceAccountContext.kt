/*
 * Defines the performance screen's account and period state. It narrows BenefitsAccountContext to
 * the members this feature uses and adds a selectable TimePeriod that is exposed as a flow.
 */
package com.miralio.features.performance.impl.presentation.common.contexts

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsAccountContext
import kotlinx.coroutines.flow.Flow

internal interface PerformanceAccountContext : BenefitsAccountContext {

    val selectedPeriod: Flow<TimePeriod>
    override val accountsCountFlow: Flow<Int>
    override val selectedAccountFlow: Flow<AccountModel?>

    override fun setAccount(account: AccountModel?)

    /**
     * Pairs with selectedPeriod: a period set here is what that flow carries.
     */
    fun setPeriod(period: TimePeriod)
}
