/*
 * Navigation contract for screens and dialogs owned by other features. Callers supply the Activity
 * or FragmentManager to launch from, so implementations hold no UI reference of their own.
 */
package com.miralio.account.details.presentation.utils.navigator

import android.app.Activity

import androidx.fragment.app.FragmentManager

import com.miralio.account.details.presentation.settings.models.ComponentInfo
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface AccountDetailsExternalRouter {
    fun openDeposit(activity: Activity, account: AccountModel)
    fun openWithdraw(activity: Activity, account: AccountModel)
    fun openTransfer(activity: Activity, account: AccountModel)
    fun openHistory(activity: Activity, account: AccountModel)
    /**
     * In AccountDetailsExternalRouterImpl a null componentInfo leaves the intent implicit, so the
     * system resolves the url to any app that handles it.
     */
    fun openStrategyAsInvestor(activity: Activity, componentInfo: ComponentInfo?, url: String)
    fun openManageStrategy(activity: Activity)
    fun openEvlaLorDialog(fragmentManager: FragmentManager, origin: String)
    fun showCloseAllConfirmation(fragmentManager: FragmentManager)
}
