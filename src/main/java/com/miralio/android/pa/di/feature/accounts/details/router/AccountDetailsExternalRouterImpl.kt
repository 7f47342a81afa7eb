/*
 * Routes every outward navigation request from the account details screen to a concrete
 * destination. Dialog requests build a fragment and show it on the caller's FragmentManager,
 * tagged with the dialog's class simple name. Money and history requests pass straight to
 * AccountOperationsRouter, and strategy requests start an activity from a VIEW intent. The class
 * keeps no state beyond the injected router and AppConfig, so its methods can be called in any
 * order.
 */
package com.miralio.android.pa.di.feature.accounts.details.router

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentManager

import com.miralio.account.details.presentation.settings.models.ComponentInfo
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsExternalRouter
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.analytics.AccountDetails
import com.miralio.android.pa.di.feature.accounts.operations.AccountOperationsRouter
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.evririx.impl.presentation.old.LeveragesDialog
import com.miralio.android.pa.presentation.account.registration.passwords.PasswordsDialog
import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebActivity
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment

import javax.inject.Inject

internal class AccountDetailsExternalRouterImpl @Inject constructor(
    private val accountOperationsRouter: AccountOperationsRouter,
    private val appConfig: AppConfig
) : AccountDetailsExternalRouter {

    /**
     * The origin string is forwarded unchanged to the dialog factory, and the tag lets the
     * FragmentManager find this dialog again by the same name.
     */
    override fun openEvlaLorDialog(fragmentManager: FragmentManager, origin: String) {
        EvlaLorFragment
            .getInstance(origin)
            .show(fragmentManager, EvlaLorFragment::class.java.simpleName)
    }

    override fun openChangePassword(fragmentManager: FragmentManager) {
        PasswordsDialog()
            .show(fragmentManager, PasswordsDialog::class.java.simpleName)
    }

    /**
     * Deposit, history, transfer and withdraw all delegate with the same activity and account, so
     * their behaviour lives entirely in AccountOperationsRouter.
     */
    override fun openDeposit(activity: Activity, account: AccountModel) {
        accountOperationsRouter.openDeposit(activity, account)
    }

    override fun openHistory(activity: Activity, account: AccountModel) {
        accountOperationsRouter.openHistory(activity, account)
    }

    /**
     * The dialog receives the account's platform, server type, available leverages and the
     * unwrapped requested leverage value, all read once at call time.
     */
    override fun openLeverage(fragmentManager: FragmentManager, account: AccountModel) {
        LeveragesDialog
            .getInstance(
                account.platform,
                account.serverType,
                account.leverages,
                account.requestedLeverage.value
            )
            .show(fragmentManager, LeveragesDialog::class.java.simpleName)
    }

    override fun openManageStrategy(activity: Activity) {
        SocialTradingWebActivity.openSocialTradingAccount(activity, false)
    }

    override fun openStrategyAsInvestor(
        activity: Activity,
        account: AccountModel,
        componentInfo: ComponentInfo?
    ) {
        // The URI is built by plain string interpolation with no encoding, so account number 12345
        // yields socialTradingUrl followed by "/strategy/12345".
        val uri = Uri.parse("${appConfig.socialTradingUrl}/strategy/${account.number}")


        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW, uri
            ).apply {
                // When componentInfo is null, the component stays null and Android resolves the
                // VIEW intent to any handler. Otherwise the intent targets exactly that package
                // and class. If nothing can handle it, startActivity throws
                // ActivityNotFoundException.
                component = componentInfo?.let {
                    ComponentName(it.packageName, it.name)
                }
            }
        )
    }

    override fun openTransfer(activity: Activity, account: AccountModel) {
        accountOperationsRouter.openTransfer(activity, account)
    }

    override fun openWithdraw(activity: Activity, account: AccountModel) {
        accountOperationsRouter.openWithdraw(activity, account)
    }

    override fun showCloseAllConfirmation(fragmentManager: FragmentManager) {
        CloseAllConfirmationDialog
            .getInstance(screen = AccountDetails)
            .show(fragmentManager, CloseAllConfirmationDialog::class.java.simpleName)
    }
}
