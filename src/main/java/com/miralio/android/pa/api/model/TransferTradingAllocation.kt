/*
 * Trading allocation for a transfer, holding an account number and an amount; transactionTime goes
 * to the TradingAllocation constructor.
 */
package com.miralio.android.pa.api.model

import java.util.Date

class TransferTradingAllocation(val accountNumber: Int,
                                val amount: Double,
                                id: Int,
                                transactionTime: Date) : TradingAllocation(transactionTime)
