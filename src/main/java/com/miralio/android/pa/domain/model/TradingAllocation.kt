package com.miralio.android.pa.domain.model

import java.util.Date

/**
 * Sealed; forwards transactionTime unchanged to the CashbackTransaction constructor.
 */
sealed class TradingAllocation(transactionTime: Date) : CashbackTransaction(transactionTime)
