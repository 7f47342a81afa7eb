/*
 * Forwards account details navigation to other features' navigators and dialog factories. Payment
 * actions go to PaymentOperationsNavigator, and managing a strategy goes to
 * SocialTradingNavigator. The investor view is a raw ACTION_VIEW intent. The two close dialogs are
 * created by factories and shown on the FragmentManager supplied by the caller.
 */
package com.miralio.account.details.presentation.utils.navigator

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentManager

import com.miralio.account.details.presentation.settings.models.ComponentInfo
import com.miralio.account.details.presentation.utils.analytics.AccountDetailsOrigin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.payment.api.PaymentOperationsNavigator
import com.miralio.features.socialtrading.api.SocialTradingNavigator
import com.miralio.features.terminal.api.presentation.order.confirmation.all.views.factories.CloseAllConfirmationDialogFactory
import com.miralio.features.terminal.api.presentation.order.confirmation.evlalor.views.factories.EvlaLorFragmentFactory

import javax.inject.Inject

internal class AccountDetailsExternalRouterImpl @Inject constructor(
    private val paymentOperationsNavigator: PaymentOperationsNavigator,
    private val closeAllConfirmationDialogFactory: CloseAllConfirmationDialogFactory,
    private val evlaLorFragmentFactory: EvlaLorFragmentFactory,
    private val socialTradingNavigator: SocialTradingNavigator
) : AccountDetailsExternalRouter {

    /**
     * Only deposit is given AccountDetailsOrigin; withdraw, transfer and history are opened
     * without an origin.
     */
    override fun openDeposit(activity: Activity, account: AccountModel) =
        paymentOperationsNavigator.openDeposit(activity, account, AccountDetailsOrigin)

    override fun openWithdraw(activity: Activity, account: AccountModel) =
        paymentOperationsNavigator.openWithdraw(activity, account)

    override fun openTransfer(activity: Activity, account: AccountModel) =
        paymentOperationsNavigator.openTransfer(activity, account)

    override fun openHistory(activity: Activity, account: AccountModel) =
        paymentOperationsNavigator.openHistory(activity, account)

    override fun openStrategyAsInvestor(
        activity: Activity,
        componentInfo: ComponentInfo?,
        url: String
    ) {
        // Builds a view intent for the url and, when a component is known, pins it to that package
        // and activity. With a non-null ComponentInfo, the link therefore opens in the social
        // trading app rather than through a chooser or browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.component = componentInfo
            ?.let { ComponentName(it.packageName, it.name) }
        activity.startActivity(intent)
    }

    override fun openManageStrategy(activity: Activity) =
        socialTradingNavigator.open(activity, false)

    /**
     * Shown under the tag "bulk_close", so it can be found later through that FragmentManager.
     */
    override fun openEvlaLorDialog(fragmentManager: FragmentManager, origin: String) =
        evlaLorFragmentFactory.create(origin).show(fragmentManager, "bulk_close")

    /**
     * Shown under the tag "close_all", always with AccountDetailsOrigin as its origin.
     */
    override fun showCloseAllConfirmation(fragmentManager: FragmentManager) =
        closeAllConfirmationDialogFactory
            .create(origin = AccountDetailsOrigin)
            .show(fragmentManager, "close_all")
}
