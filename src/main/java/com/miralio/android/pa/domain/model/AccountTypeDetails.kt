/*
 * Holds one account type's trading terms: minimum deposit, leverage choices, platform, server
 * type, currencies, spread and fees; implementing java.io.Serializable lets instances go through
 * Java serialization.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

/**
 * commissionPerLotFrom and commissionPerMlnUsd are nullable, so either fee form may be absent.
 */
data class AccountTypeDetails(
    val name: String,
    val minDepositUSD: Double,
    val maxCountPerPA: Int,
    val maxLeverage: Long,
    val leverages: List<Long>,
    val serverPlatform: Platform,
    val serverType: ServerType,
    val currencies: List<String>,
    val slug: String,
    val mostPopular: Boolean,
    val available: Boolean,
    val spreadFrom: Double,
    val commissionPerLotFrom: Double?,
    val commissionPerMlnUsd: Double?,
    val accountType: AccountType
) : Serializable
