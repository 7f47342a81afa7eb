/*
 * Streams an account's balance by account number and lets callers request a refresh.
 */
package com.miralio.features.exd.api.data

import kotlinx.coroutines.flow.Flow

interface ExdAccountBalanceRepository {
    fun get(accountNumber: Int): Flow<Double>
    fun refresh(accountNumber: Int)
}
