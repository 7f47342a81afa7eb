/*
 * Exposes the repository's cached crypto wallet without suspending or starting a fetch, so it
 * returns null until a load has stored a wallet.
 */
package com.miralio.features.cryptowallet.impl.domain.usecases

import com.miralio.features.cryptowallet.api.domain.models.CryptoWallet
import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet
import com.miralio.features.cryptowallet.impl.domain.repositories.CryptoWalletRepository
import javax.inject.Inject

internal class GetCachedCryptoWalletImpl @Inject constructor(
    private val repository: CryptoWalletRepository,
) : GetCachedCryptoWallet {

    override fun execute(): CryptoWallet.Crypto? = repository.getCache()
}
