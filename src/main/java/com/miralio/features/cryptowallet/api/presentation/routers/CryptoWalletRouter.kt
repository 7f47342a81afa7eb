/*
 * Single navigation entry point that opens the crypto wallet screen.
 */
package com.miralio.features.cryptowallet.api.presentation.routers

interface CryptoWalletRouter {
    fun openCryptoWallet()
}
