/*
 * Holds a serializable snapshot of the wallet: currency, selected model type, available models,
 * wallet balance, per-account allocations, accrual data and lifetime progress. The four overridden
 * properties fulfil ExdBaseSummary. The nested LifetimeProgress and Account types are also
 * Serializable, so they can be serialized as part of the summary.
 */
package com.miralio.features.exd.api.domain.models

import androidx.annotation.VisibleForTesting
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import java.io.Serializable
import java.util.Date

data class ExdSummary(
    override val currency: String,
    override val modelType: Int,
    override val models: List<ExdModel>,
    override val walletBalance: Double,
    val accounts: List<Account>,
    val accrualDate: Date?,
    val instantAccruals: Double?,
    val lifetimeProgress: LifetimeProgress?,
    val hasAllocationToAccounts: Boolean
) : ExdBaseSummary, Serializable {

    /**
     * Recomputed on every read by summing balanceExd over accounts, so it is 0.0 when there are no
     * accounts; balances 10.0 and 2.5 give 12.5. It is not compared against walletBalance.
     */
    val totalAllocated: Double get() = accounts.sumOf { it.balanceExd }

    data class LifetimeProgress(
        val activeMonthList: List<Date>,
        val balance: Double,
        val isActivated: Boolean,
        val lifetimeRate: Double,
        val requiredMonth: Int
    ) : Serializable

    data class Account(
        val accountNumber: Int,
        val balanceExd: Double,
        val name: String,
        val platform: Platform,
        val type: AccountType
    ) : Serializable

    companion object {
        const val MODEL_TYPE_INSTANT_LIFETIME = 0
        const val MODEL_TYPE_INSTANT = 1
        const val MODEL_TYPE_STOP_OUT = 2
        const val MODEL_TYPE_CRYPTO = 3

        /**
         * Lists the four model-type codes in ascending order, 0 to 3.
         */
        val MODELS = listOf(
            MODEL_TYPE_INSTANT_LIFETIME,
            MODEL_TYPE_INSTANT,
            MODEL_TYPE_STOP_OUT,
            MODEL_TYPE_CRYPTO
        )

        /**
         * Test fixture with model type 0 (MODEL_TYPE_INSTANT_LIFETIME), zero balance, no models or
         * accounts and null accrual fields, so totalAllocated is 0.0.
         */
        @VisibleForTesting
        fun empty() = ExdSummary(
            currency = "EXD",
            modelType = 0,
            models = emptyList(),
            walletBalance = 0.0,
            accounts = emptyList(),
            accrualDate = null,
            instantAccruals = null,
            lifetimeProgress = null,
            hasAllocationToAccounts = false
        )
    }
}
