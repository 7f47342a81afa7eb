/*
 * Navigation contract used by the account details screens. Callers pass only domain data such as
 * AccountModel, without any Activity or FragmentManager.
 */
package com.miralio.account.details.presentation.utils.navigator

import com.miralio.account.details.presentation.settings.models.ComponentInfo
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface AccountDetailsRouter {

    fun goBack()

    fun close()

    fun openDeposit(account: AccountModel)

    fun openWithdraw(account: AccountModel)

    fun openTransfer(account: AccountModel)

    fun openHistory(account: AccountModel)

    fun openAccountDetails(account: AccountModel)

    fun openChangeAccountName(account: AccountModel)

    fun openLeverage(account: AccountModel)

    fun openChangePassword(accountModel: AccountModel)

    /**
     * The target url is built from the account number; componentInfo may be null when the social
     * trading app is absent.
     */
    fun openStrategyAsInvestor(account: AccountModel, componentInfo: ComponentInfo?)

    fun openManageStrategy()

    fun openTradingLogs(account: AccountModel)

    fun openChangeExecutionMode(account: AccountModel)

    fun showCloseAllConfirmation()

    /**
     * Has no parameters; the implementation supplies the FragmentManager and origin itself.
     */
    fun openEvlaLor()

    /** Opens Execution Mode MT4 Alert dialog */
    fun openMT4AlertExecutionMode()
}
