/*
 * Carries one account's figures as an immutable value: balance, equity, margin and floating
 * amounts (some repeated in a field suffixed Usd), leverage limits, server and connection details,
 * and display flags.
 */
package account5

import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.domain.model.Platform
import com.miralio.android.pa.api.model.ServerType
import java.io.Serializable
import java.util.Date

/**
 * As a data class, equality, hashCode and copy cover every constructor field. Implementing
 * Serializable only lets Java serialization succeed if each held value can also be serialized,
 * including the enums, Platform, Date and every element in leverages.
 */
data class Account2(
    val number: String,
    val name: String?,
    val balance: Double,
    val equity: Double,
    val freeMargin: Double,
    val floating: Double,
    val freeMarginUsd: Double,
    val floatingUsd: Double,
    val group: String,
    val isReal: Boolean,
    val serverType: ServerType,
    val currency: String,
    val region: String,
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
    val serverCode: String,
    val tradingApiUrl: String,
    val leverages: List<Any>,
    val address: String?,
    val qrCode: String?,
    val clientsCount: Int,
    val totalProfit: Double,
    val defaultLink: String?,
    val customCymeNexValue: Double,
    val customCymeNexIsAvailable: Boolean,
    val customCymeNexMaxLimit: Double,
    val customCymeNexCountDown: Int,
    val executionMode: AccountExecutionMode
) : Serializable
