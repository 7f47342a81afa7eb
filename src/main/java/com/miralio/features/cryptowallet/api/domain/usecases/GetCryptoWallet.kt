/*
 * Suspending lookup that can return either wallet variant, or null.
 */
package com.miralio.features.cryptowallet.api.domain.usecases

import com.miralio.features.cryptowallet.api.domain.models.CryptoWallet

interface GetCryptoWallet {
    suspend fun execute(): CryptoWallet?
}
