/*
 * Declares the suspending operation that changes one account's execution mode, identified by
 * account number.
 */
package com.miralio.features.account.executionmode.impl.domain.repositories

import com.miralio.android.pa.api.model.AccountExecutionMode

interface ChangeAccountExecutionModeRepository {
    suspend fun changeExecutionMode(
        accountNumber: String,
        executionMode: AccountExecutionMode
    )
}
