/*
 * Extends CryptoWalletRouter with the actions the preview screen needs: account-bound deposit,
 * withdraw, transfer and history, plus the wallet info dialog. Deposit also takes an Origin.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.routers

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.cryptowallet.api.presentation.routers.CryptoWalletRouter

interface PreviewRouter : CryptoWalletRouter {

    /**
     * Open Deposit Screen.
     * @param origin - screen object action was triggered from.
     * */
    fun openDeposit(accountModel: AccountModel, origin: Origin)

    fun openWithdraw(accountModel: AccountModel)

    fun openTransfer(accountModel: AccountModel)

    fun openTransactionHistory(accountModel: AccountModel)

    fun openCryptoWalletInfo()

}
