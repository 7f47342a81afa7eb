package com.miralio.features.payment.api

import android.app.Activity
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin

/**
 * Common interface for payment operations.
 */
interface PaymentNavigator {

    /**
     * Starts Deposit operation
     *
     * @param activity
     * @param account selected account
     * @param origin from which screen action was initiated
     */
    fun startDeposit(activity: Activity, account: AccountModel, origin: Origin)

    /**
     * Starts Deposit operation
     *
     * @param activity
     * @param accountNumber optional selected account
     * @param method optional selected deposit method
     * @param currency optional selected currency
     * @param origin from which screen action was initiated
     */
    fun startDeposit(
        activity: Activity,
        accountNumber: String? = null,
        method: String? = null,
        currency: String? = null,
        origin: Origin
    )

    /**
     * Starts Operational history screen.
     * @param activity
     * @param accountNumber optional selected account
     */
    fun startHistory(activity: Activity, accountNumber: String? = null)

    /**
     * Starts Internal transfer operation
     *
     * @param activity
     * @param accountNumber selected account to withdraw from
     */
    fun startTransfer(activity: Activity, accountNumber: String)

    /**
     * Starts Wallet operation
     *
     * @param activity
     */
    fun startWallet(activity: Activity)

    /**
     * Starts Wallet operation
     *
     * @param activity
     * @param path selected extension
     */
    fun startWallet(activity: Activity, path: String)

    /**
     * Starts Withdrawal operation
     *
     * @param activity
     * @param account selected account to withdraw from
     */
    fun startWithdrawal(activity: Activity, account: AccountModel)

    /**
     * Starts Withdrawal operation
     *
     * @param activity
     * @param account selected account to withdraw from
     * @param serverType selected account server type to withdraw from
     * @param isCrypto selected withdrawal destination:
     *        true goes to crypto, false goes to fiat
     */
    fun startWithdrawal(activity: Activity, account: String, serverType: ServerType, isCrypto: Boolean)

    /**
     * Starts Withdrawal operation
     *
     * @param activity
     * @param accountNumber selected account to withdraw from
     * @param method optional selected withdrawal method
     */
    fun startWithdrawal(activity: Activity, accountNumber: String, method: String? = null)
}
