/*
 * Contract for two string resource ids used for payment error messages.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.strings

interface PaymentStringsProvider {
    fun getGenericMessage(): Int
    fun getTryLater(): Int
}
