/*
 * Adapts the shared performance account context to the benefits screen's writable context: account
 * changes go to the shared context, while benefit results live in this object's own LiveData.
 */
package com.miralio.features.performance.impl.presentation.benefits.tradingsavings.context

import androidx.lifecycle.MutableLiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContextWritable
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceAccountContext
import javax.inject.Inject

internal class PerformanceBenefitsContextWritable @Inject constructor(
    private val accountContext: PerformanceAccountContext
) : BenefitsContextWritable {
    /**
     * Stores nothing here; the chosen account, or null, goes straight to the injected
     * PerformanceAccountContext, so every reader of that context sees the change.
     */
    override fun setAccount(account: AccountModel?) {
        accountContext.setAccount(account)
    }

    /**
     * Created with no initial value, so observers get nothing until the first model or error is
     * posted.
     */
    override val data = MutableLiveData<BenefitsModel?>()
    /**
     * Fixed at false for this screen.
     */
    override val percentOfTotalVisible: Boolean = false
}
