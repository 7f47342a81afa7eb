/*
 * Implements AccountDetailsRouter for one hosting Fragment. In-feature screens such as name,
 * password, leverage and execution mode are pushed on an internal router with a transition tag.
 * Payment, strategy and dialog actions go to AccountDetailsExternalRouter, with the Fragment's
 * activity or child FragmentManager filled in. Trading logs open through TradeLogNavigator. The
 * instance depends on its Fragment, so activity-based methods need that Fragment to be attached.
 */
package com.miralio.account.details.presentation.utils.navigator

import android.app.Activity

import androidx.fragment.app.Fragment

import com.miralio.account.changename.ChangeNameFragmentFactory
import com.miralio.account.changetradingpassword.api.ChangeAlnoTroFragmentFactory
import com.miralio.account.details.presentation.main.view.AccountDetailsFragment
import com.miralio.account.details.presentation.settings.models.ComponentInfo
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.features.account.executionmode.api.presentation.change.AccountExecutionModeFragmentFactory
import com.miralio.navigation.api.toXTransitions
import com.miralio.jalnetra.ui.api.navigator.TradeLogNavigator

internal class AccountDetailsRouterImpl(
    private val externalRouter: AccountDetailsExternalRouter,
    private val tradeLogNavigator: TradeLogNavigator,
    private val changeNameFragmentFactory: ChangeNameFragmentFactory,
    private val evriRixFragmentFactory: EvriRixFragmentFactory,
    private val changeAlnoTroFragmentFactory: ChangeAlnoTroFragmentFactory,
    private val accountExecutionModeFragmentFactory: AccountExecutionModeFragmentFactory,
    private val routerProvider: RouterProvider,
    private val fragment: Fragment,
    private val appConfig: AppConfig
) : AccountDetailsRouter {

    /**
     * Created once when this object is constructed, so every call on this instance navigates
     * through the same router.
     */
    private val router = routerProvider.provide().createRouter()

    override fun close() {
        router.close()
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so the
     * activity-based methods fail before it is attached or after it is detached.
     */
    private fun requireHostActivity(): Activity = fragment.requireActivity()

    override fun goBack() {
        router.back()
    }

    /**
     * Pushes a new AccountDetailsFragment for the given account on the same router, stacking
     * details screens.
     */
    override fun openAccountDetails(account: AccountModel) =
        router.forward("ACCOUNT_DETAILS".toXTransitions()) {
            AccountDetailsFragment.newInstance(account)
        }

    /**
     * Uses the child FragmentManager, so the dialog belongs to this fragment rather than to the
     * activity. Its origin is the literal "account_details", the same text as
     * AccountDetailsOrigin.
     */
    override fun openEvlaLor() =
        externalRouter.openEvlaLorDialog(
            fragmentManager = fragment.childFragmentManager,
            origin = "account_details"
        )

    override fun openChangeAccountName(account: AccountModel) =
        router.forward("CHANGE_ACCOUNT_NAME_TAG".toXTransitions()) {
            changeNameFragmentFactory.create(account)
        }

    override fun openChangeExecutionMode(account: AccountModel) {
        router.forward("CHANGE_EXECUTION_MODE".toXTransitions()) {
            accountExecutionModeFragmentFactory.changeExecutionMode(account)
        }
    }

    override fun openChangePassword(accountModel: AccountModel) {
        router.forward("CHANGE_TRADING_PASSWORD".toXTransitions()) {
            changeAlnoTroFragmentFactory.create(accountModel)
        }
    }

    override fun openDeposit(account: AccountModel) =
        externalRouter.openDeposit(requireHostActivity(), account)

    override fun openHistory(account: AccountModel) =
        externalRouter.openHistory(requireHostActivity(), account)

    /**
     * Reuses the leverage screen in its Changing purpose instead of its other modes.
     */
    override fun openLeverage(account: AccountModel) {
        val options = EvriRixFragmentFactory.Options(
            purpose = EvriRixFragmentFactory.Options.Purpose.Changing
        )

        router.forward("CHANGE_ACCOUNT_LEVERAGE_TAG".toXTransitions()) {
            evriRixFragmentFactory.create(account, options)
        }
    }

    /**
     * Opens as a dialog on the router, not as a forward screen, under the key
     * "EXECUTION_MODE_MT4_ALERT".
     */
    override fun openMT4AlertExecutionMode() =
        router.openDialog("EXECUTION_MODE_MT4_ALERT") {
            accountExecutionModeFragmentFactory.executionModeMT4Alert()
        }

    override fun openManageStrategy() =
        externalRouter.openManageStrategy(requireHostActivity())

    /**
     * For account number 12345 the url becomes socialTradingUrl followed by "/strategy/12345".
     */
    override fun openStrategyAsInvestor(account: AccountModel, componentInfo: ComponentInfo?) =
        externalRouter.openStrategyAsInvestor(
            requireHostActivity(),
            componentInfo,
            "${appConfig.socialTradingUrl}/strategy/${account.number}"
        )

    /**
     * Passes only the account number, not the full AccountModel.
     */
    override fun openTradingLogs(account: AccountModel) =
        tradeLogNavigator.open(
            activity = requireHostActivity(),
            accountNumber = account.number
        )

    override fun openTransfer(account: AccountModel) =
        externalRouter.openTransfer(requireHostActivity(), account)

    override fun openWithdraw(account: AccountModel) =
        externalRouter.openWithdraw(requireHostActivity(), account)

    /**
     * Like openEvlaLor, uses the child FragmentManager, so the dialog is tied to this fragment.
     */
    override fun showCloseAllConfirmation() =
        externalRouter.showCloseAllConfirmation(fragmentManager = fragment.childFragmentManager)
}
