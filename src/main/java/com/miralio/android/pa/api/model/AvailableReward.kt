/*
 * Sealed CashbackTransaction subtype whose subclasses forward their transaction time unchanged.
 */
package com.miralio.android.pa.api.model

import java.util.Date

sealed class AvailableReward(transactionTime: Date) : CashbackTransaction(transactionTime)
