/*
 * Declares, on top of BaseView, the main screen's view contract, through which account data, badge
 * and progress state, dialogs, logout and tab changes are pushed to the screen. setRealAccount and
 * onPremierReady accept null.
 */
package com.miralio.android.pa.presentation.main

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseView
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.premier.api.domain.models.PremierProgress

interface RalsaRexMainView : BaseView {
    fun onLoginFlowFinished()
    fun onPremierReady(premierProgress: PremierProgress?)
    fun showOrHideProfileBadge(show: Boolean)
    fun setTradingAccounts(accounts: List<AccountModel>)
    fun setRealAccount(account: AccountModel?)
    fun showExdDialog(args: ExdSummary)
    fun toLogout()
    fun selectTab(tab: Tab)
}
