/*
 * Sealed root of cashback records, each carrying one transaction time.
 */
package com.miralio.android.pa.api.model

import java.util.Date

sealed class CashbackTransaction(
    val transactionTime: Date
)
