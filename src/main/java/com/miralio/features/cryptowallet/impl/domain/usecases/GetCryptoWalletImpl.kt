/*
 * Resolves the user's crypto wallet, first through the repository's summed USD balance and, when
 * that yields null, through the account list. The fallback keeps only real, active crypto accounts
 * and wraps the one with the largest balance as a Bitcoin wallet.
 */
package com.miralio.features.cryptowallet.impl.domain.usecases

import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.domain.interactor.account.GetAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.cryptowallet.api.domain.models.CryptoWallet
import com.miralio.features.cryptowallet.api.domain.usecases.GetCryptoWallet
import com.miralio.features.cryptowallet.impl.domain.repositories.CryptoWalletRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirstOrNull

internal class GetCryptoWalletImpl @Inject constructor(
    private val repository: CryptoWalletRepository,
    private val getAccountList: GetAccountList,
) : GetCryptoWallet {

    /**
     * Only a null repository result triggers the fallback, while an exception from the repository
     * propagates to the caller.
     */
    override suspend fun execute(): CryptoWallet? =
        getCryptoWalletViaRepository() ?: getCryptoWalletByUseCase()

    private suspend fun getCryptoWalletViaRepository(): CryptoWallet? =
        repository.load()

    private suspend fun getCryptoWalletByUseCase(): CryptoWallet? = getAccountList.execute(
        GetAccountList.Params { account: AccountModel ->
            account.isCrypto() && account.isReal && account.status == AccountStatus.Active
        }
    )
        .filter { it.isNotEmpty() }
        .map { selectLargestBalanceWallet(it) }
        .awaitFirstOrNull()

    /**
     * maxByOrNull keeps the first account with the highest balance, so on a tie the earlier one in
     * list order wins.
     */
    private fun selectLargestBalanceWallet(accounts: List<AccountModel>): CryptoWallet? = accounts
        .maxByOrNull { it.balance }
        ?.let { CryptoWallet.Bitcoin(it) }
}
