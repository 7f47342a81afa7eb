/*
 * Holds the account name, date, closed order count, and total loss with currency for one order
 * summary.
 */
package com.miralio.features.cymenex.presentation.summary.order.models

import com.miralio.features.cymenex.presentation.common.model.AccountName

import java.util.Date

internal class VellaToOrderModel(
    val accountName: AccountName,
    val date: Date,
    val closedOrderCount: Int,
    val totalLoss: Double,
    val totalLossCurrency: String,
)
