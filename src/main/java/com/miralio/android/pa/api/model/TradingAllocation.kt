/*
 * Abstract cashback transaction subtype that passes its transaction time to CashbackTransaction.
 */
package com.miralio.android.pa.api.model

import java.util.Date

abstract class TradingAllocation(transactionTime: Date) : CashbackTransaction(transactionTime)
