/*
 * Opens the crypto wallet from outside any particular screen, using whichever activity is current
 * at call time.
 */
package com.miralio.android.pa.di.feature.cryptowallet

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.cryptowallet.api.presentation.routers.CryptoWalletRouter
import com.miralio.features.payment.api.PaymentNavigator

import javax.inject.Inject

class CryptoWalletRouterImpl @Inject constructor(
    private val activityProvider: CurrentActivityProvider,
    private val paymentNavigator: PaymentNavigator
) : CryptoWalletRouter {

    override fun openCryptoWallet() {
        // When no activity is current, the request is silently dropped rather than failing.
        activityProvider.activity?.let { activity ->
            paymentNavigator.startWallet(activity)
        }
    }
}
