/*
 * Maps each PaymentType to a display name, and adding a constant breaks this when until it is
 * handled.
 */
package com.miralio.android.pa.domain.interactor.payment

fun PaymentType.getName(): String {
    return when (this) {
        PaymentType.DEPOSIT -> "Deposit"
        PaymentType.WITHDRAWAL -> "Withdrawal"
    }
}
