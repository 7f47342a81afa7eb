/*
 * Builds the order screen model from a CymeNexEventSummaryModel. The name and currency come from
 * the account, and the date, order count and profit come from the summary.
 */
package com.miralio.features.cymenex.presentation.summary.order.viewmodels.factories

import com.miralio.features.cymenex.presentation.common.model.AccountName
import com.miralio.features.cymenex.presentation.summary.common.models.CymeNexEventSummaryModel
import com.miralio.features.cymenex.presentation.summary.order.models.VellaToOrderModel

import javax.inject.Inject

internal class VellaToOrderFactory @Inject constructor() {

    /**
     * totalLoss is the summary's profit value, copied without sign change or rounding, and its
     * currency is the account's.
     */
    fun create(eventSummary: CymeNexEventSummaryModel) = VellaToOrderModel(
        accountName = AccountName(accountModel = eventSummary.account),
        date = eventSummary.summary.date,
        closedOrderCount = eventSummary.summary.ordersCount,
        totalLoss = eventSummary.summary.profit,
        totalLossCurrency = eventSummary.account.currency,
    )
}
