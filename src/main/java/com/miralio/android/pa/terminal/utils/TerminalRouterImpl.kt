/*
 * Routes terminal screens to their destinations by opening dialog fragments, plain dialogs and
 * activities, or by handing off to injected feature navigators. Trade entry goes through the KYC
 * state machine with a TerminalEntryConfig, so the terminal opens only as that machine decides.
 * The three close confirmation overloads share one dialog class and one fragment tag. The
 * mode-based overload picks among the other two by the OrderCloseMode subtype. No state is kept
 * here beyond the injected collaborators.
 */
package com.miralio.android.pa.terminal.utils

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.miralio.android.pa.analytics.Terminal
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.service.TerminalLifecycleListener
import com.miralio.commons.analytics.api.Origin
import com.miralio.createnew.api.CreateNewAccountNavigator
import com.miralio.features.calculator.api.CalculatorFragmentFactory
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.features.terminal.api.TerminalNavigator
import com.miralio.features.terminal.api.presentation.trade.models.TerminalRoute
import com.miralio.features.terminal.impl.analytics.ModalTerminal
import com.miralio.terminal.presentation.chart.layers.HmrDetailsDialog
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment
import com.miralio.terminal.presentation.chart.settings.ChartSettingsDialogFragment
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog
import com.miralio.terminal.presentation.trade.prompt.HidePositionsOnChartDialogFragment
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomActivity
import com.miralio.terminal.connection.model.Order
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator
import com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog

import javax.inject.Inject

/**
 * Holds no state of its own; every method either builds a dialog on the spot or forwards its
 * arguments to one of the injected navigators.
 */
class TerminalRouterImpl @Inject constructor(
    private val kycStateMachine: KYCStateMachine,
    private val terminalLifecycleListener: TerminalLifecycleListener,
    private val priceAlertNavigator: PriceAlertNavigator,
    private val fenveRenSwitcherNavigator: FenveRenSwitcherNavigator,
    private val createNewAccountNavigator: CreateNewAccountNavigator,
    private val calculatorFragmentFactory: CalculatorFragmentFactory,
    private val paymentNavigator: PaymentNavigator,
    private val terminalNavigator: TerminalNavigator
) : TerminalRouter() {

    /**
     * Wraps the order in a TerminalRoute.OrderDetails and takes the symbol from the order itself,
     * so the terminal opens on that order's instrument rather than on a caller-chosen one.
     */
    override fun goTrade(activity: Activity, account: AccountModel, order: Order, origin: Origin) =
        kycStateMachine.onTradeClicked(activity, TerminalEntryConfig(account, origin, order.symbol, TerminalRoute.OrderDetails(order)))

    /**
     * Reads the flag from the lifecycle listener each time it is called, so the answer reflects
     * the terminal's current state rather than a cached value.
     */
    override fun isTerminalOpened() =
        terminalLifecycleListener.isTerminalOpened

    /**
     * The dialog is added with a null tag, so it cannot later be found with findFragmentByTag.
     */
    override fun openCalculatorDialog(fragmentManager: FragmentManager, symbol: String) =
        calculatorFragmentFactory.create(symbol).show(fragmentManager, null)

    /**
     * Uses a block body, so unlike the expression-bodied neighbours it returns Unit explicitly.
     */
    override fun openInstrumentScheduleDialog(fragmentManager: FragmentManager, symbol: String) {
        InstrumentScheduleDialog.getInstance(symbol).show(fragmentManager, null)
    }

    override fun openInstrumentsDialog(fragmentManager: FragmentManager) =
        InstrumentsDialog().show(fragmentManager, null)

    override fun openNewOrderDialog(fragmentManager: FragmentManager, alwaysShowSymbolInfo: Boolean) {
        // Only one new order dialog may be shown at a time
        fragmentManager.findFragmentByTag("new_order") ?: run {
            // Runs only when findFragmentByTag returned null, and the literal "new_order" here
            // must stay equal to the lookup tag above or the check stops matching.
            NewOrderDialog.getInstance(alwaysShowSymbolInfo).show(fragmentManager, "new_order")
        }
    }

    override fun showChartSettings(fragmentManager: FragmentManager, symbol: String) =
        ChartSettingsDialogFragment.getInstance(symbol).show(fragmentManager, null)

    override fun showCloseAllConfirmation(
        fragmentManager: FragmentManager,
        symbol: String?,
        origin: Origin
    ) {
        // The symbol may be null. The dialog is tagged with CloseConfirmationDialog's simple name,
        // the same tag the single-order confirmations use.
        CloseAllConfirmationDialog.getInstance(symbol, origin).show(
            fragmentManager,
            CloseConfirmationDialog::class.java.simpleName
        )
    }

    /**
     * Serves partial closes, where volume is the amount to close and may be null.
     */
    override fun showCloseConfirmation(
        fragmentManager: FragmentManager,
        ticket: Long,
        volume: Double?,
        deviation: Int?,
        origin: Origin
    ) {
        // The dialog's view model takes the deviation from the terminal config, so it is not passed on.
        CloseConfirmationDialog.getInstance(ticket, volume, origin).show(
            fragmentManager,
            CloseConfirmationDialog::class.java.simpleName
        )
    }

    /**
     * Serves closing against an opposite order. The opposite ticket may be null and is passed to
     * the dialog as is.
     */
    override fun showCloseConfirmation(
        fragmentManager: FragmentManager,
        ticket: Long,
        oppositeTicket: Long?,
        origin: Origin
    ) {
        CloseConfirmationDialog.getInstance(ticket, oppositeTicket, origin).show(
            fragmentManager,
            CloseConfirmationDialog::class.java.simpleName
        )
    }

    override fun showCloseConfirmation(
        fragmentManager: FragmentManager,
        mode: OrderCloseMode,
        origin: Origin
    ) {
        // Each branch calls one of the overloads above. For example, a PartialCloseMode with
        // ticket 42 becomes showCloseConfirmation(fm, 42, volume, deviation, origin).
        when (mode) {
            is OrderCloseMode.BasicMode -> showCloseConfirmation(
                fragmentManager,
                mode.ticket,
                origin = origin
            )

            is OrderCloseMode.PartialCloseMode -> showCloseConfirmation(
                fragmentManager,
                mode.ticket,
                mode.volume,
                mode.deviation,
                origin
            )

            is OrderCloseMode.OppositeOrderMode -> showCloseConfirmation(
                fragmentManager,
                mode.ticket,
                mode.oppositeOrderTicket,
                origin
            )
        }
    }

    override fun showHidePositionsOnChartPrompt(fragmentManager: FragmentManager, symbol: String) =
        HidePositionsOnChartDialogFragment.getInstance(symbol).show(fragmentManager, null)

    /**
     * Constructed with a Context and shown directly, so unlike most dialogs here it is not added
     * through a FragmentManager.
     */
    override fun showHmrDetails(context: Context, state: HMRState) {
        HmrDetailsDialog(context, state).show()
    }

    override fun showIndicatorsMenu(fragmentManager: FragmentManager, symbol: String) =
        IndicatorsMenuDialogFragment.getInstance(symbol).show(fragmentManager, null)

    override fun showMt4Terminal(activity: Activity, account: AccountModel, origin: Origin?) {
        // Hands the account to the terminal feature's navigator, which decides how the MT4
        // terminal is shown.
        terminalNavigator.showMt4Terminal(activity, account)
    }

    /**
     * Delegates to the switcher navigator's start(), which takes no arguments.
     */
    override fun showTerminalSettings(activity: Activity) = fenveRenSwitcherNavigator.start()

    /**
     * Passes the Terminal analytics object so the payment flow records where the deposit started.
     */
    override fun toNewDeposit(activity: Activity, account: AccountModel) =
        paymentNavigator.startDeposit(activity, account, Terminal)

    override fun toPriceAlertDetails(fragmentManager: FragmentManager, id: String) =
        priceAlertNavigator.toPriceAlertDetails(fragmentManager, id)

    /**
     * Passes ModalTerminal as the analytics source for the instrument's alert list, while alert
     * details are opened by id alone.
     */
    override fun toPriceAlerts(fragmentManager: FragmentManager, symbol: String) =
        priceAlertNavigator.toInstrumentPriceAlerts(fragmentManager, symbol, ModalTerminal)

    override fun toTradingAnalytics(activity: Activity, id: Int) {
        // Launches the details activity for the given analytics id.
        TradingAnalyticsDetailsBottomActivity.start(activity, id)
    }

    /**
     * Unlike the order overload, this passes no route, and the symbol may be null.
     */
    override fun goTrade(activity: Activity, account: AccountModel, symbol: String?, origin: Origin) =
        kycStateMachine.onTradeClicked(activity, TerminalEntryConfig(account, origin, symbol))

    override fun closeNewPriceAlertDialog(fragmentManager: FragmentManager) {
        // Closing is left to the price alert navigator, which owns that dialog.
        priceAlertNavigator.closeNewPriceAlert(fragmentManager)
    }

    override fun createAccount(activity: Activity, real: Boolean, platform: Platform, origin: Origin?) {
        // The real flag alone picks between the real and demo account flows, and the origin is
        // forwarded to both.
        if (real) {
            createNewAccountNavigator.openCreateRealAccount(activity, origin)
        } else {
            createNewAccountNavigator.openCreateDemoAccount(activity, origin)
        }
    }
}
