/*
 * Holds a cashback overview: wallet balance and currency, balances per account, optional instant
 * accrual figures and optional lifetime progress. Nullable fields can each be absent on their own.
 */
package com.miralio.android.pa.domain.model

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
     * Stores both activeMonthList and requiredMonth, but nothing here compares them.
     */
    data class LifetimeProgress(
        val activeMonthList: List<Date>,
        val balance: Double,
        val isActivated: Boolean,
        val lifetimeRate: Double,
        val requiredMonth: Int
    )
}
