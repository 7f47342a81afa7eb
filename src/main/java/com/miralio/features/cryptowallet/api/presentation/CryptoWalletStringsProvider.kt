/*
 * Exposes two Int values, transfer and withdrawal, supplied by the implementing module.
 */
package com.miralio.features.cryptowallet.api.presentation

interface CryptoWalletStringsProvider {
    val transfer: Int

    val withdrawal: Int
}
