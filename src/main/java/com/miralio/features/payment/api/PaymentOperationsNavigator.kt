package com.miralio.features.payment.api

import android.app.Activity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin

/**
 * Common interface for payment operations.
 */
interface PaymentOperationsNavigator {

    /**
     * Opens Deposit screen
     *
     * @param activity
     * @param account selected account
     * @param origin from which screen action was initiated
     */
    fun openDeposit(activity: Activity, account: AccountModel, origin: Origin)

    /**
     * Opens operational history book screen
     *
     * @param activity
     * @param account selected account
     */
    fun openHistory(activity: Activity, account: AccountModel)

    /**
     * Opens Internal transfer screen
     *
     * @param activity
     * @param account selected account to withdraw from
     */
    fun openTransfer(activity: Activity, account: AccountModel)

    /**
     * Opens Withdrawal screen
     *
     * @param activity
     * @param account selected account to withdraw from
     */
    fun openWithdraw(activity: Activity, account: AccountModel)
}
