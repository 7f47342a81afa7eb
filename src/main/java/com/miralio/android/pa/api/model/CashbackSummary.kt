/*
 * Snapshot of cashback state: per-account balances, wallet balance, currency, model type, and
 * nullable accrual date, instant figures and lifetime progress.
 */
package com.miralio.android.pa.api.model

import java.util.Date

data class CashbackSummary(
    val accounts: List<Account>,
    val accrualDate: Date?,
    val currency: String,
    val instantAccruals: Double?,
    val instantRate: Double?,
    val lifetimeProgress: LifetimeProgress?,
    val modelType: Int,
    val walletBalance: Double
) {
    data class Account(
        val accountNumber: Int,
        val balanceExd: Double
    )

    /**
     * Active months so far, with a balance, rate, activation flag and required month count.
     */
    data class LifetimeProgress(
        val activeMonthList: List<Date>,
        val balance: Double,
        val isActivated: Boolean,
        val lifetimeRate: Double,
        val requiredMonth: Int
    )
}
