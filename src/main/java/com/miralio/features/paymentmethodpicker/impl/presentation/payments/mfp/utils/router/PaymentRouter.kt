/*
 * Declares the navigation actions the payment flow needs: closing or leaving the screen, opening
 * chat, KYC, wallets, external apps or further payment screens, and starting a deposit.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment

internal interface PaymentRouter {

    fun closeFeature()

    fun goBack()

    fun openChat()

    fun openExternalApp(url: String)

    fun openKyc(
        threshold: String? = null,
        paramsJson: String? = null
    )

    fun openCryptoWallet()

    fun openPayment(operationPayment: OperationPayment)

    fun openPaymentWallet(urlPath: String)

    fun startDeposit(accountNumber: String)
}
