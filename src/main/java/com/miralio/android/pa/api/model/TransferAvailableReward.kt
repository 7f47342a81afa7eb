/*
 * Available reward for a transfer, holding an amount and an account number and passing
 * transactionTime to AvailableReward.
 */
package com.miralio.android.pa.api.model

import java.util.Date

class TransferAvailableReward(val amount: Double,
                              id: Int,
                              val accountNumber: Int,
                              transactionTime: Date) : AvailableReward(transactionTime)
