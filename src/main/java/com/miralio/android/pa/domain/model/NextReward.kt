/*
 * Sealed CashbackTransaction base that forwards transactionTime to its superclass constructor.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

sealed class NextReward(transactionTime: Date) : CashbackTransaction(transactionTime)
