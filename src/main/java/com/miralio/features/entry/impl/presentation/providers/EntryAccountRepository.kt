/*
 * Suspending account source: list accounts, or refresh, optionally naming one account number.
 */
package com.miralio.features.entry.impl.presentation.providers

import com.miralio.android.pa.api.model.Account

interface EntryAccountRepository {
    suspend fun list(): List<Account>
    suspend fun refresh(accountNumber: String? = null)
}
