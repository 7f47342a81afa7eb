/*
 * Declares the live market figures for an account as flows: a margin-call flag plus balance,
 * equity, profit, margin, free margin and margin level.
 */
package com.miralio.account.details.domain.repositories

import kotlinx.coroutines.flow.Flow

interface AccountDetailsMarketRepository {
    val marginCall: Flow<Boolean>

    val accountBalance: Flow<Double>

    val accountEquity: Flow<Double>

    val accountProfit: Flow<Double>

    val accountMargin: Flow<Double>

    val freeMargin: Flow<Double>

    val marginLevel: Flow<Double>
}
