/*
 * Opens the wallet screen through the payment navigator using whichever activity is current; if no
 * activity is available, the call silently does nothing, with no error or retry.
 */
package com.miralio.features.cryptowallet.impl.presentation

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.cryptowallet.api.presentation.routers.CryptoWalletRouter
import com.miralio.features.payment.api.PaymentNavigator
import javax.inject.Inject

class CryptoWalletRouterImpl @Inject constructor(
    private val activityProvider: CurrentActivityProvider,
    private val paymentNavigator: PaymentNavigator,
) : CryptoWalletRouter {
    override fun openCryptoWallet() {
        activityProvider.activity?.let {
            paymentNavigator.startWallet(it)
        }
    }
}
