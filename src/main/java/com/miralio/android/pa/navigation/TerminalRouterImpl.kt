/*
 * Implements the terminal's router, turning each request into a dialog, an activity start or a
 * call to a collaborator. Trade requests build a TerminalEntryConfig and send it to the KYC state
 * machine as TradeClicked. Price alert screens go through PriceAlertNavigator. Account, deposit,
 * settings and schedule screens go through Navigator. Fragment dialogs are shown in the
 * FragmentManager passed by the caller, and the class keeps no state of its own.
 */
package com.miralio.android.pa.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.analytics.Terminal
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomActivity
import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.pa.service.TerminalLifecycleListener
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator
import com.miralio.features.terminal.impl.analytics.ModalTerminal
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.presentation.chart.layers.HMRState
import com.miralio.features.terminal.impl.presentation.chart.layers.hmr.HmrDetailsDialog
import com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment
import com.miralio.terminal.presentation.chart.settings.ChartSettingsDialogFragment
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.terminal.presentation.trade.order.OrderCloseMode
import com.miralio.terminal.presentation.trade.prompt.HidePositionsOnChartDialogFragment
import com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog
import javax.inject.Inject

class TerminalRouterImpl @Inject constructor(
    private val stateMachine: KYCStateMachine,
    private val navigator: Navigator,
    private val terminalLifecycleListener: TerminalLifecycleListener,
    private val priceAlertNavigator: PriceAlertNavigator
) : TerminalRouter() {

    override fun showTerminalSettings(activity: Activity) {
        navigator.toTerminalSettings(activity)
    }

    override fun showMt4Terminal(activity: Activity, account: AccountModel, origin: Origin?) {
        navigator.showMt4Terminal(activity, account)
    }

    override fun showChartSettings(fragmentManager: FragmentManager, symbol: String) {
        // A null tag means this dialog cannot later be found by tag in the fragment manager. The
        // same holds for the other dialogs shown with null below.
        ChartSettingsDialogFragment.getInstance(symbol).show(fragmentManager, null)
    }

    override fun createAccount(activity: Activity, real: Boolean, platform: Platform, origin: Origin?) {
        navigator.toCreateAccount(activity, real, platform, origin)
    }

    override fun goTrade(activity: Activity, account: AccountModel, order: Order, origin: Origin) {
        // The config carries the order's symbol and the order itself. It then takes the same KYC
        // TradeClicked path as the symbol-only goTrade further down.
        val config = TerminalEntryConfig(account, origin, order.symbol, order)
        stateMachine.onEvent(activity, KYCStateMachine.Event.TradeClicked(config))
    }

    /**
     * Reads the listener's current state only; nothing is opened or changed.
     */
    override fun isTerminalOpened(): Boolean = terminalLifecycleListener.isTerminalOpened()

    override fun toPriceAlertDetails(fragmentManager: FragmentManager, id: String) {
        priceAlertNavigator.toPriceAlertDetails(fragmentManager, id)
    }

    override fun toNewDeposit(activity: Activity, account: AccountModel) {
        // Terminal here is the analytics source imported from the analytics package, passed as the
        // deposit's origin.
        navigator.toNewDeposit(activity, account, Terminal)
    }

    override fun toTradingAnalytics(activity: Activity, id: Int) {
        // Opens an activity keyed by the numeric id rather than showing a dialog.
        TradingAnalyticsDetailsBottomActivity.start(activity, id)
    }


    override fun showIndicatorsMenu(fragmentManager: FragmentManager, symbol: String) {
        IndicatorsMenuDialogFragment.getInstance(symbol).show(fragmentManager, null)
    }

    override fun openInstrumentScheduleDialog(fragmentManager: FragmentManager, symbol: String) {
        navigator.openInstrumentScheduleDialog(fragmentManager, symbol)
    }

    /**
     *  Alerts
     * */

    override fun toPriceAlerts(fragmentManager: FragmentManager, symbol: String) {
        // ModalTerminal, from the terminal analytics package, is passed as the source of the alert
        // list.
        priceAlertNavigator.toInstrumentPriceAlerts(fragmentManager, symbol, ModalTerminal)
    }

    override fun closeNewPriceAlertDialog(fragmentManager: FragmentManager) {
        priceAlertNavigator.closeNewPriceAlert(fragmentManager)
    }


    /**
     *  Order actions
     * */

    override fun showCloseConfirmation(fragmentManager: FragmentManager, ticket: Long, volume: Double?, origin: Origin) {
        // This overload and the next differ only in the type of the third argument: a Double?
        // volume here and a Long? opposite ticket next. Kotlin picks between them by the
        // argument's static type. Both use the dialog's simple class name as the tag.
        CloseConfirmationDialog.getInstance(ticket, volume, origin)
            .show(fragmentManager, CloseConfirmationDialog::class.java.simpleName)
    }

    override fun showCloseConfirmation(fragmentManager: FragmentManager, ticket: Long, oppositeTicket: Long?, origin: Origin) {
        CloseConfirmationDialog.getInstance(ticket, oppositeTicket, origin)
            .show(fragmentManager, CloseConfirmationDialog::class.java.simpleName)
    }

    override fun showCloseConfirmation(fragmentManager: FragmentManager, mode: OrderCloseMode, origin: Origin) {
        // Each close mode maps to one overload. BasicMode passes only the ticket and a named
        // origin, so the third argument takes its declared default. PartialCloseMode passes its
        // volume, and OppositeOrderMode passes the opposite order's ticket.
        when (mode) {
            is OrderCloseMode.BasicMode -> showCloseConfirmation(fragmentManager, mode.ticket, origin = origin)
            is OrderCloseMode.PartialCloseMode -> showCloseConfirmation(fragmentManager, mode.ticket, mode.volume, origin)
            is OrderCloseMode.OppositeOrderMode -> showCloseConfirmation(fragmentManager, mode.ticket, mode.oppositeOrderTicket, origin)
        }
    }

    override fun showCloseAllConfirmation(fragmentManager: FragmentManager, symbol: String?, origin: Origin) {
        // A null symbol is passed to the dialog as is. The tag is the single-close dialog's class
        // name, so both dialogs share one tag in the fragment manager.
        CloseAllConfirmationDialog.getInstance(symbol, origin)
            .show(fragmentManager, CloseConfirmationDialog::class.java.simpleName)
    }

    override fun showHidePositionsOnChartPrompt(fragmentManager: FragmentManager, symbol: String) {
        HidePositionsOnChartDialogFragment.getInstance(symbol).show(fragmentManager, null)
    }


    /**
     *  Instruments
     * */

    override fun openCalculatorDialog(fragmentManager: FragmentManager, symbol: String) {
        CalculatorDialog.getInstance(symbol).show(fragmentManager, null)
    }

    override fun openInstrumentsDialog(fragmentManager: FragmentManager) {
        // Unlike the other dialogs, this one is created with its plain constructor and takes no
        // symbol.
        InstrumentsDialog().show(fragmentManager, null)
    }


    override fun goTrade(activity: Activity, account: AccountModel, symbol: String?, origin: Origin) {
        // A null symbol goes into the config unchanged, and then the same KYC TradeClicked event
        // is sent.
        val config = TerminalEntryConfig(account, origin, symbol)
        stateMachine.onEvent(activity, KYCStateMachine.Event.TradeClicked(config))
    }

    override fun showHmrDetails(context: Context, state: HMRState) {
        // This dialog is built from a Context and shown directly, not added through a
        // FragmentManager.
        HmrDetailsDialog(context, state).show()
    }
}
