/*
 * Sealed root for reward variants, handing its date to CashbackTransaction.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

sealed class AvailableReward(transactionTime: Date) : CashbackTransaction(transactionTime = transactionTime)
