/*
 * Builds the payment init URL string from a minimum deposit and an OperationPayment.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.factory

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment

internal interface PaymentUrlFactory {
    fun create(minDeposit: Int, operationPayment: OperationPayment): String
}
