/*
 * Non-suspending lookup that returns only the Crypto variant, or null.
 */
package com.miralio.features.cryptowallet.api.domain.usecases

import com.miralio.features.cryptowallet.api.domain.models.CryptoWallet

interface GetCachedCryptoWallet {
    fun execute(): CryptoWallet.Crypto?
}
