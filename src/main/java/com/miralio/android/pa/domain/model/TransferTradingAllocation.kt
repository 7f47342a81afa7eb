package com.miralio.android.pa.domain.model

import java.util.Date

/**
 * Represents [TradingAllocation] transferring to/from a trading account
 *
 */
class TransferTradingAllocation(
    val accountNumber: Int,
    val amount: Double,
    id: Int,
    transactionTime: Date
) : TradingAllocation(transactionTime)
