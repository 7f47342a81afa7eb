/*
 * Describes one money operation on an account, with separate amount, commission and currency for
 * the get and put sides, plus its type, date and status.
 */
package com.miralio.android.pa.api.model

import java.util.Date

data class Invoice(
    val id: Long,
    val accountNumber: String,
    val commissionToGet: Double,
    val commissionToPut: Double,
    val amountToGet: Double,
    val amountToPut: Double,
    val currencyToGet: String,
    val currencyToPut: String,
    val type: Type,
    val date: Date,
    val status: Status
) {

    enum class Status {
        PROCESSING,
        ACCEPTED,
        REJECTED,
        CANCELED,
        INT_PROCESSING,
        PENDING,
        UNKNOWN
    }

    enum class Type {
        DEPOSIT,
        WITHDRAW,
        TRANSFER,
        UNKNOWN
    }
}
