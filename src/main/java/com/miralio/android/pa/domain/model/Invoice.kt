/*
 * Invoice holds no data itself and only groups the Type and Status enums, which both include
 * UNKNOWN.
 */
package com.miralio.android.pa.domain.model

class Invoice {
    enum class Type {
        DEPOSIT, WITHDRAW, TRANSFER, UNKNOWN
    }

    enum class Status {
        PROCESSING, ACCEPTED, REJECTED, CANCELED, INT_PROCESSING, PENDING, UNKNOWN
    }
}
