/*
 * Declares the trading terminal's navigation as abstract methods for confirmations, alerts,
 * dialogs and other screens, and implements order-details dialogs directly on a FragmentManager.
 * The concrete helpers share one filter where a nullable regular flag selects open-order dialogs,
 * pending-order dialogs or both. showOrderDialog calls isOrderDetailsShown with that flag so a
 * second details dialog of the same kind is not stacked, and closeOrderDialog removes the matching
 * dialogs in one transaction.
 */
package com.miralio.features.terminal.impl.presentation.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog
import com.miralio.terminal.presentation.order.OrdersDialog
import com.miralio.terminal.connection.model.Order

abstract class TerminalRouter {

    abstract fun showCloseConfirmation(
        fragmentManager: FragmentManager,
        mode: OrderCloseMode,
        origin: Origin
    )

    /**
     * Defaults declared here apply to every override, since Kotlin overrides cannot redeclare
     * them; callers that skip volume and deviation must pass origin by name.
     */
    abstract fun showCloseConfirmation(
        fragmentManager: FragmentManager,
        ticket: Long,
        volume: Double? = null,
        deviation: Int? = null,
        origin: Origin
    )

    abstract fun showCloseConfirmation(
        fragmentManager: FragmentManager,
        ticket: Long,
        oppositeTicket: Long?,
        origin: Origin
    )

    abstract fun showCloseAllConfirmation(
        fragmentManager: FragmentManager,
        symbol: String? = null,
        origin: Origin
    )

    abstract fun toPriceAlerts(fragmentManager: FragmentManager, symbol: String)

    abstract fun toPriceAlertDetails(fragmentManager: FragmentManager, id: String)

    abstract fun closeNewPriceAlertDialog(fragmentManager: FragmentManager)

    abstract fun showHmrDetails(context: Context, state: HMRState)

    /**
     * regular picks what is removed: null removes both dialog kinds, true only OpenOrderDialog
     * instances, false only PendingOrderDialog instances.
     */
    fun closeOrderDialog(fragmentManager: FragmentManager, regular: Boolean? = null) {
        // && binds tighter than ||, so each kind is paired with its own flag check; e.g. regular =
        // true makes the pending side false and keeps only OpenOrderDialog fragments.
        fragmentManager.fragments.filter { fragment ->
            (fragment is OpenOrderDialog) && regular != false || (fragment is PendingOrderDialog) && regular != true
        }
            .takeIf { it.isNotEmpty() }
            ?.let { dialogs ->
                fragmentManager.beginTransaction()
                    .apply {
                        dialogs.forEach { remove(it) }
                    }
                    .commit()
            }
    }

    /**
     * Same filter as closeOrderDialog, so with null it returns true if either kind is among the
     * manager's fragments.
     */
    fun isOrderDetailsShown(fragmentManager: FragmentManager, regular: Boolean? = null): Boolean {
        return fragmentManager.fragments.any { fragment ->
            (fragment is OpenOrderDialog) && regular != false || (fragment is PendingOrderDialog) && regular != true
        }
    }

    fun showOpenOrders(fragmentManager: FragmentManager, symbol: String, regular: Boolean) {
        // A non-regular request passes the "pending" string to OrdersDialog; a regular one passes
        // null.
        OrdersDialog.getInstance(symbol, if (!regular) "pending" else null)
            .show(fragmentManager, null)
    }

    fun showOrderDialog(
        fragmentManager: FragmentManager,
        order: Order,
        orderEditParams: OrderEditParams?,
        navigation: Boolean
    ) {
        // Branches are tried in order, so an order flagged both regular and pending gets the
        // open-order dialog, and one matching none of the three shows nothing.
        when {
            // Skipped when an OpenOrderDialog is already among the fragments, so repeated calls do
            // not stack these dialogs.
            order.isRegular -> if (!isOrderDetailsShown(fragmentManager, order.isRegular)) {
                val dialog = OpenOrderDialog.getInstance(order, orderEditParams, navigation)
                dialog.show(fragmentManager, "open_order")
            }

            // Here isRegular is false, since the first branch did not match. So this checks only
            // for an open PendingOrderDialog.
            order.isPending -> if (!isOrderDetailsShown(fragmentManager, order.isRegular)) {
                val dialog = PendingOrderDialog.getInstance(order, orderEditParams, navigation)
                dialog.show(fragmentManager, "pending_order")
            }

            // Closed orders skip the already-shown check, so a ClosedOrderDialog is shown on every
            // call.
            order.isClosed -> {
                val dialog = ClosedOrderDialog.getInstance(order, false)
                dialog.show(fragmentManager, "closed_order")
            }
        }
    }

    abstract fun toTradingAnalytics(activity: Activity, id: Int)

    abstract fun showMt4Terminal(activity: Activity, account: AccountModel, origin: Origin? = null)

    abstract fun createAccount(
        activity: Activity,
        real: Boolean,
        platform: Platform,
        origin: Origin?
    )

    /**
     * Overloaded on an optional symbol versus a specific order.
     */
    abstract fun goTrade(activity: Activity, account: AccountModel, symbol: String?, origin: Origin)

    abstract fun goTrade(activity: Activity, account: AccountModel, order: Order, origin: Origin)

    abstract fun openNewOrderDialog(fragmentManager: FragmentManager, alwaysShowSymbolInfo: Boolean)

    abstract fun openCalculatorDialog(fragmentManager: FragmentManager, symbol: String)

    abstract fun openInstrumentsDialog(fragmentManager: FragmentManager)

    abstract fun openInstrumentScheduleDialog(fragmentManager: FragmentManager, symbol: String)

    abstract fun showHidePositionsOnChartPrompt(fragmentManager: FragmentManager, symbol: String)

    abstract fun showTerminalSettings(activity: Activity)

    abstract fun toNewDeposit(activity: Activity, account: AccountModel)

    abstract fun showIndicatorsMenu(fragmentManager: FragmentManager, symbol: String)

    abstract fun showChartSettings(fragmentManager: FragmentManager, symbol: String)

    abstract fun isTerminalOpened(): Boolean

}
