/*
 * Abstract base for upcoming rewards, forwarding the transaction time to CashbackTransaction.
 */
package com.miralio.android.pa.api.model

import java.util.Date

abstract class NextReward(transactionTime: Date) : CashbackTransaction(transactionTime)
