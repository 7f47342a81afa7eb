/*
 * Describes each payment operation the picker can open as one of a closed set of parcelable
 * variants. Each variant fixes its own type string and fills only the base fields it uses, passing
 * null for the rest. Callers can read every field from the base type without checking which
 * variant they hold.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only type is not open. Each subclass sets it to a constant, so it is never written to the parcel
 * and comes back from that constant when the object is restored.
 */
internal sealed class OperationPayment(
    val type: String,
    open val accountNumber: String?,
    open val method: String?,
    open val path: String?,
    open val currency: String?
) : Parcelable {

    @Parcelize
    data class Deposit(
        override val accountNumber: String? = null,
        override val method: String? = null,
        override val currency: String? = null,
    ) : OperationPayment(
        type = "deposit",
        accountNumber = accountNumber,
        method = method,
        path = null,
        currency = currency,
    )

    @Parcelize
    data class Wallet(override val path: String? = null) : OperationPayment(
        type = "wallet",
        accountNumber = null,
        method = null,
        path = path,
        currency = null,
    )

    @Parcelize
    data class Withdrawal(
        override val accountNumber: String,
        override val method: String? = null,
    ) : OperationPayment(
        type = "withdrawal",
        accountNumber = accountNumber,
        method = method,
        path = null,
        currency = null,
    )

    @Parcelize
    data class Transfer(override val accountNumber: String) : OperationPayment(
        type = "transfer",
        accountNumber = accountNumber,
        method = null,
        path = null,
        currency = null,
    )

    /**
     * The account number may be null but has no default, so callers must always pass it, even when
     * it is null.
     */
    @Parcelize
    data class History(override val accountNumber: String?) : OperationPayment(
        type = "history",
        accountNumber = accountNumber,
        method = null,
        path = null,
        currency = null,
    )
}
