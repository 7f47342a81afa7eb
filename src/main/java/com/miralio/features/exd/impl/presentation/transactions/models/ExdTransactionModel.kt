/*
 * Pairs one transaction with a flag that says whether its balance is hidden.
 */
package com.miralio.features.exd.impl.presentation.transactions.models

import com.miralio.features.exd.api.domain.models.ExdTransaction

internal data class ExdTransactionModel(
    val transaction: ExdTransaction,
    val hideBalance: Boolean
)
