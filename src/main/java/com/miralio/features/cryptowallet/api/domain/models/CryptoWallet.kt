/*
 * A wallet is either Bitcoin, whose money is built once from an account's balance and currency, or
 * Crypto, which holds its money directly.
 */
package com.miralio.features.cryptowallet.api.domain.models

import account5.Money
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

sealed interface CryptoWallet {
    val money: Money

    data class Bitcoin(
        val account: AccountModel
    ) : CryptoWallet {
        override val money: Money = Money(account.balance, account.currency)
    }

    data class Crypto(
        override val money: Money
    ) : CryptoWallet
}
