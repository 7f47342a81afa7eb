/*
 * Navigation actions for the accounts list bottom sheet: closing it, opening dialogs, and closing
 * with an account as the result.
 */
package com.miralio.features.accountlist.impl.utils.router

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.navigation.api.result.ResultKey

interface AccountsListRouter {

    fun closeBottomSheet()

    fun showSelectAccountKindDialog()

    @Throws(NoSuchMethodException::class)
    fun showUseMiralioTrader()

    fun exitWithResult(resultKey: ResultKey, account: AccountModel)
}
