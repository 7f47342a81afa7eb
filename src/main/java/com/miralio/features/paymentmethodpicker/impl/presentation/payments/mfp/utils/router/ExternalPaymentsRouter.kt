/*
 * Declares the navigation actions the payment flow hands off outside its own screens, such as KYC,
 * chat, external apps, deposits and wallets.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router

import com.miralio.features.kyc.api.presentation.commons.models.Threshold

interface ExternalPaymentsRouter {

    /**
     * Both arguments default to null, so callers may open KYC with neither a threshold nor
     * parameters.
     */
    fun openKyc(
        threshold: Threshold? = null,
        paramsJson: String? = null,
    )

    fun openChat()

    fun openExternalApp(url: String)

    fun startDeposit(accountNumber: String)

    fun openPaymentWallet(urlPath: String)

    fun openCryptoWallet()
}
