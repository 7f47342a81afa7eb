/*
 * Immutable data class holding one account's record: its identity, balances in the account
 * currency and in USD, leverage settings, server details and status flags. Because it is a data
 * class, equals, hashCode and copy cover every constructor property, so two records are equal only
 * when all of their fields match.
 */
package app.entity

import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.domain.model.Platform
import java.util.Date

/**
 * name, category, created, address, qrCode and defaultLink may be null, and every other field must
 * be supplied. leverage, requestedLeverage and maxLeverage are Long, while the leverages list
 * holds Int values.
 */
data class AccountEntity(
    val number: String,
    val profileId: String,
    val name: String?,
    val balance: Double,
    val equity: Double,
    val freeMargin: Double,
    val floating: Double,
    val freeMarginUsd: Double,
    val floatingUsd: Double,
    val group: String,
    val isReal: Boolean,
    val currency: String,
    val status: AccountStatus,
    val isHidden: Boolean,
    val type: AccountType,
    val category: AccountCategory?,
    val platform: Platform,
    val slug: String,
    val leverage: Long,
    val requestedLeverage: Long,
    val maxLeverage: Long,
    val created: Date?,
    val server: String,
    val region: String,
    val serverCode: String,
    val tradingApiUrl: String,
    val leverages: List<Int>,
    val address: String?,
    val qrCode: String?,

    val clientsCount: Int,
    val totalProfit: Double,

    val defaultLink: String?,

    val customCymeNexValue: Double,
    val customCymeNexEnabled: Boolean,
    val customCymeNexCountDown: Int,
    val customCymeNexMaxLimit: Double,
    val executionMode: Int
)
