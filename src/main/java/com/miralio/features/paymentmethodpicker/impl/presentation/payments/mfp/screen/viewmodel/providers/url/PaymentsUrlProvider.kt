/*
 * Contract for supplying the payments URL as a string.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.url

internal interface PaymentsUrlProvider {
    fun get(): String
}
