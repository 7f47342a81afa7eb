/*
 * Gives the profile scope one router that any code can call, while the real navigation object
 * exists only while the details flow fragment is alive. As a lifecycle observer, the proxy builds
 * an AccountDetailsRouterImpl in onCreate from its injected collaborators plus the owning
 * fragment, and then forwards every navigation call to it unchanged. Before onCreate has run for a
 * DetailsFragmentFlow owner, or after onDestroy clears the reference, every call is silently
 * dropped, so callers get neither an error nor any navigation.
 */
package com.miralio.account.details.presentation.utils.navigator

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.miralio.account.changename.ChangeNameFragmentFactory
import com.miralio.account.changetradingpassword.api.ChangeAlnoTroFragmentFactory
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow
import com.miralio.account.details.presentation.settings.models.ComponentInfo
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.di.ProfileScope
import com.miralio.features.account.executionmode.api.presentation.change.AccountExecutionModeFragmentFactory
import com.miralio.jalnetra.ui.api.navigator.TradeLogNavigator
import javax.inject.Inject

/**
 * Proxy that allows to send navigation commands everywhere,
 * but the flowRouters lifecycle is managed by the fragment
 */
@ProfileScope
internal class AccountDetailsRouterProxy @Inject constructor(
    private val accountDetailsExternalRouter: AccountDetailsExternalRouter,
    private val tradingLogNavigator: TradeLogNavigator,
    private val changeNameFragmentFactory: ChangeNameFragmentFactory,
    private val evriRixFragmentFactory: EvriRixFragmentFactory,
    private val changeAlnoTroFragmentFactory: ChangeAlnoTroFragmentFactory,
    private val accountExecutionModeFragmentFactory: AccountExecutionModeFragmentFactory,
    private val routerProvider: RouterProvider,
    private val appConfig: AppConfig
) : AccountDetailsRouter, DefaultLifecycleObserver {

    /**
     * Null outside the window from onCreate with a DetailsFragmentFlow owner to the next
     * onDestroy. It holds that fragment, so clearing it keeps this longer-lived profile-scoped
     * object from pointing at a destroyed fragment.
     */
    private var flowRouter: AccountDetailsRouter? = null

    /**
     * Creates [AccountDetailsRouterImpl] when the owner is the details flow fragment
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Any other owner leaves the field untouched, so a router created earlier stays active.
        if (owner is DetailsFragmentFlow) {
            // Each onCreate builds a fresh impl and replaces the old one, so a recreated fragment
            // is bound to its new instance rather than the previous one.
            flowRouter = AccountDetailsRouterImpl(
                accountDetailsExternalRouter,
                tradingLogNavigator,
                changeNameFragmentFactory,
                evriRixFragmentFactory,
                changeAlnoTroFragmentFactory,
                accountExecutionModeFragmentFactory,
                routerProvider,
                owner as Fragment,
                appConfig
            )
        }
    }

    /**
     * This method and each forwarding method below use a safe call, so when there is no flow
     * router they do nothing and return normally.
     */
    override fun goBack() {
        flowRouter?.goBack()
    }

    override fun close() {
        flowRouter?.close()
    }

    // region navigation
    override fun openDeposit(account: AccountModel) {
        flowRouter?.openDeposit(account)
    }

    override fun openWithdraw(account: AccountModel) {
        flowRouter?.openWithdraw(account)
    }

    override fun openTransfer(account: AccountModel) {
        flowRouter?.openTransfer(account)
    }

    override fun openTradingLogs(account: AccountModel) {
        flowRouter?.openTradingLogs(account)
    }

    override fun openLeverage(account: AccountModel) {
        flowRouter?.openLeverage(account)
    }

    override fun openChangePassword(accountModel: AccountModel) {
        flowRouter?.openChangePassword(accountModel)
    }

    override fun openChangeExecutionMode(account: AccountModel) {
        flowRouter?.openChangeExecutionMode(account)
    }

    override fun openChangeAccountName(account: AccountModel) {
        flowRouter?.openChangeAccountName(account)
    }

    override fun openHistory(account: AccountModel) {
        flowRouter?.openHistory(account)
    }

    override fun openMT4AlertExecutionMode() {
        flowRouter?.openMT4AlertExecutionMode()
    }

    override fun openManageStrategy() {
        flowRouter?.openManageStrategy()
    }

    override fun openAccountDetails(account: AccountModel) {
        flowRouter?.openAccountDetails(account)
    }

    override fun openEvlaLor() {
        flowRouter?.openEvlaLor()
    }

    override fun showCloseAllConfirmation() {
        flowRouter?.showCloseAllConfirmation()
    }

    override fun openStrategyAsInvestor(
        account: AccountModel,
        componentInfo: ComponentInfo?
    ) {
        // componentInfo may be null and is passed through as is.
        flowRouter?.openStrategyAsInvestor(account, componentInfo)
    }

    // endregion navigation

    /**
     * Releases [AccountDetailsRouterImpl] when the owner is destroyed
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The field is cleared whatever the owner type, unlike in onCreate, so the destruction of
        // any observed lifecycle ends forwarding.
        flowRouter = null
    }
}
