/*
 * Gives the trading-savings screen a writable benefits context: it holds the benefits model in a
 * LiveData that starts with no value, reports the percent-of-total value as always hidden, and
 * passes account changes to the injected PerformanceAccountContext.
 */
package com.miralio.performance.presentation.benefits.tradingsavings.context

import androidx.lifecycle.MutableLiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.performance.presentation.benefits.commons.context.BenefitsContextWritable
import com.miralio.performance.presentation.benefits.commons.models.BenefitsModel
import com.miralio.performance.presentation.common.contexts.PerformanceAccountContext
import javax.inject.Inject

class PerformanceBenefitsContextWritable @Inject constructor(
    private val accountContext: PerformanceAccountContext
) : BenefitsContextWritable {
    override val data: MutableLiveData<BenefitsModel> = MutableLiveData()

    override val percentOfTotalVisible: Boolean
        get() = false

    /**
     * Keeps no account of its own, so the account, null included, goes straight to the shared
     * account context.
     */
    override fun setAccount(account: AccountModel?) {
        accountContext.setAccount(account = account)
    }
}
