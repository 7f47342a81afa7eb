/*
 * Contract for a wallet source offering a non-suspending cached read and a suspending load.
 */
package com.miralio.features.cryptowallet.impl.domain.repositories

import com.miralio.features.cryptowallet.api.domain.models.CryptoWallet

internal interface CryptoWalletRepository {
    fun getCache(): CryptoWallet.Crypto?
    suspend fun load(): CryptoWallet.Crypto?
}
