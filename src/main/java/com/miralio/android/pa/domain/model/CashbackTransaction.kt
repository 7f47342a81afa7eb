/*
 * Sealed root that gives each cashback transaction its transactionTime.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

sealed class CashbackTransaction(val transactionTime: Date)
