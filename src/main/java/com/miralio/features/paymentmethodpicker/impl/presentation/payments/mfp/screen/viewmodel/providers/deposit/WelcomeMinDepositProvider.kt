/*
 * Contract for supplying an optional integer welcome minimum deposit.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.deposit

internal interface WelcomeMinDepositProvider {
    fun get(): Int?
}
