/*
 * Sends analytics for a total-savings view of one benefit type, reading benefits state from a
 * shared BenefitsContext. On creation it turns the context's LiveData into a flow and sends a
 * viewed event for its first value only. The tooltip sends an info event, and account selection is
 * written back to the context. Every event carries an origin taken from the benefit type.
 */
package com.miralio.features.performance.impl.presentation.benefits.totalsavings

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.analytics.benefits.PerformanceTotalSavingsInfoViewed
import com.miralio.features.performance.impl.analytics.benefits.PerformanceTotalSavingsOrigin
import com.miralio.features.performance.impl.analytics.benefits.PerformanceTotalSavingsViewed
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel
import com.miralio.features.performance.impl.presentation.common.models.TradingSavingsException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

internal class BenefitTotalSavingsViewModel @Inject constructor(
    private val context: BenefitsContext,
    private val dispatchers: CoroutineDispatchers,
    private val benefitType: BenefitType,
    private val appAnalytics: AppAnalytics,
) : LoggerViewModel() {

    init {
        // Report only the first data that arrives
        viewModelScope.launch(dispatchers.io) {
            // take(1) cancels collection after the first value, so a first value that is neither
            // data nor a trading-savings error means no viewed event is ever sent.
            getData()
                .asFlow()
                .take(1)
                .collectLatest { onNewData(it) }
        }
    }

    private val origin get() = PerformanceTotalSavingsOrigin.byBenefitType(benefitType)

    /**
     * Exposes the context's LiveData itself, the same source the init block reads.
     */
    fun getData(): LiveData<BenefitsModel?> = context.data

    fun onNewData(data: BenefitsModel?) {
        // Example: data holding three benefits of which two are not empty gives a count of 2; a
        // TradingSavingsException gives 0; any other error or state gives null.
        val viewed: PerformanceTotalSavingsViewed? = when (data) {
            is BenefitsDataModel -> PerformanceTotalSavingsViewed(
                data.benefits.count { !it.isEmpty() },
                origin = origin
            )
            is BenefitsModel.Error -> when (data.error) {
                is TradingSavingsException -> PerformanceTotalSavingsViewed(
                    0,
                    origin = origin,
                )
                else -> null
            }
            else -> null
        }
        // Null means the state is not reportable, so nothing is sent.
        if (viewed == null) return
        appAnalytics.sendEvent(viewed)
    }

    fun onTooltip() {
        appAnalytics.sendEvent(
            PerformanceTotalSavingsInfoViewed(origin = origin)
        )
    }

    fun selectAccount(account: AccountModel?) {
        // Passes the account, null included, straight to the context.
        context.setAccount(account)
    }
}
