/*
 * Routes values collected from the dialog's flows to one of three handlers, chosen by the index
 * given at construction. The screen-state handler rebuilds the whole order-group view. It first
 * cancels and clears every subscription in the dialog's pendingOrders. It then fills in the
 * instrument, totals, commission and buttons, and registers new collections whose handles go back
 * into pendingOrders. Two of these create further instances of this class: index 1 for market
 * state and index 2 for edit mode. Each screen state replaces the previous subscriptions, so
 * collectors from an earlier state do not keep running.
 */
package app.orders.dialog

import android.view.View
import com.miralio.android.uikit.widgets.badge.BadgeModel
import app.click.ClickHandler
import app.codec.highlightText
import app.database.orderTypeColor
import app.database.orderTypeLabel
import app.flow.SuspendingSharedFlow
import app.flow.combine.CombineFlowFunction
import app.heartbeat.MultiActionSuspendLambda
import app.lifecycle.collectLatestInScope
import app.lifecycle.collectWhenStarted
import app.market3.CountdownSource
import app.orderedit.MultiSuspendLambda
import app.theme5.Formatters
import app.time.formatDuration
import app.time.millisUntil
import app.ui.state2.ActiveState
import app.ui.state2.InactiveState
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.ui.state2.State
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import java.util.Date

class EditOrdersDialogCoroutine(
    private val dialog: EditOrdersDialog,
    private val index: Int
) : suspend (Any?) -> Unit {

    // index selects which collected value this instance handles
    override suspend fun invoke(p: Any?) {
        // The casts are unchecked against the index, so an instance must only receive the flow
        // type that matches its index; any index other than 0 or 1 is treated as a State.
        when (index) {
            0 -> onScreenState(p as ScreenState)
            1 -> onCountdown(p as CountdownSource)
            else -> onState(p as State)
        }
    }

    private fun onScreenState(state: ScreenState) {
        val dialog = dialog
        // Cancelling before clearing stops collectors from the previous screen state from writing
        // into views that are about to be rebound.
        for (dispose in dialog.pendingOrders) {
            dispose.cancel(null)
        }
        dialog.pendingOrders.clear()
        val z = state.ordersGroup
        // A missing group, or a group with fewer than two orders, closes the dialog instead of
        // rendering it.
        if(z != null && z.count >= 2) {
            val instrument = z.instrument

            val e = dialog.requireBinding().instrument
            e.symbolView.text = instrument.displayName
            e.flagView.bindInstrument(dialog.flagLoader, instrument)
            e.typeView.text = dialog.requireContext().let { c ->
                val openPrice = "~" + Formatters.formatDecimals(z.openPrice, instrument.digits)
                val volume = c.getString(R.string.open_orders_view_label_volume, Formatters.formatTwoDecimals(z.volume))
                val orderType = z.type.orderTypeLabel(c)
                val color = z.type.orderTypeColor(c)
                // Builds the volume-at-price label and colours both the order type and the volume
                // inside it with the type's colour; the price is prefixed with "~" and formatted
                // to the instrument's digit count.
                highlightText(volume, highlightText(orderType, c.getString(R.string.open_orders_view_label_volume_at, orderType, volume, openPrice), color), color)
            }
            e.countView.setModel(BadgeModel.Text(z.count.toString(), BadgeModel.Text.Indicator.Hidden))
            e.tpLabelView.setVisible(z.allHaveTakeProfit)
            e.slLabelView.setVisible(z.allHaveStopLoss)
            val source = z.profit
            // Profit is combined with the hide-balance flag, so the shown profit updates when
            // either one changes; collectLatest drops an unfinished render when a newer value
            // arrives.
            dialog.pendingOrders += dialog.collectLatestInScope(SuspendingSharedFlow(source, state.isHideBalanceEnabled, CombineFlowFunction(3, null, 2), 7), MultiActionSuspendLambda(e, dialog, z, null, 14))
            dialog.pendingOrders += dialog.collectLatestInScope(z.quote, MultiSuspendLambda(e, z, null, 3))
            // Market state feeds onCountdown through index 1.
            dialog.pendingOrders += dialog.collectLatestInScope(state.marketState, EditOrdersDialogCoroutine(dialog, 1))
            dialog.requireBinding().openTimeView.text = Formatters.formatTimestamp(dialog.timestampPattern, z.openTime)
            dialog.requireBinding().swapView.text = Formatters.formatWithCurrency(z.swap, z.currency)
            val commission = z.commission
            // Exactly zero hides the commission row. A negative value uses the commission label
            // and a positive one uses the other label, so -1.5 shows the commission label with the
            // smart-formatted amount followed by the currency.
            if (commission == 0.0) {
                dialog.requireBinding().commissionLayout.gone()
            } else {
                dialog.requireBinding().commissionLayout.visible()
                dialog.requireBinding().labelView.setText(if (commission < 0) R.string.open_order_view_label_commission else R.string.open_order_view_label_exd_compensation)
                dialog.requireBinding().commissionView.text = "${Formatters.formatSmart(commission)} ${z.currency}"
            }
            // Edit mode drives onState through index 2 and, like the events collection, is only
            // gathered while the lifecycle is started.
            dialog.pendingOrders += dialog.collectWhenStarted(z.editMode, EditOrdersDialogCoroutine(dialog, 2))
            dialog.pendingOrders += dialog.collectWhenStarted(dialog.viewModel.events, MultiSuspendLambda(dialog, z, null, 4))
            // Listeners are reassigned on every screen state, so they capture the current state
            // and group.
            dialog.buttonsBinding.confirmButton.setOnClickListener(ClickHandler(5, dialog, state))
            dialog.buttonsBinding.actionButton.setOnClickListener(ClickHandler(6, dialog, z))
        } else {
            dialog.close()
        }
    }

    private fun onCountdown(state: CountdownSource) {
        val dialog = dialog
        val next = state.nextOpenTime
        // A missing next opening time is handled the same way as an open market.
        if(state.isOpen || next == null) {
            dialog.requireBinding().marketClosedView.gone()
        } else {
            val diff = millisUntil(Date(next))
            dialog.requireBinding().marketClosedView.visible()
            // Below 86,400,000 ms (24 hours) a countdown is shown with the difference truncated to
            // whole seconds, so 5,400,000 ms becomes 5400 seconds; from one day onward the opening
            // date is formatted with the dialog's dateFormat instead.
            if (diff < 86400000) {
                dialog.requireBinding().marketClosedView.text = dialog.requireContext().getString(R.string.open_orders_view_label_market_opens_in, formatDuration((diff / 1000).toInt()))
            } else {
                dialog.requireBinding().marketClosedView.text = dialog.requireContext().getString(R.string.open_orders_view_label_market_opens_at, dialog.dateFormat.format(Date(next)))
            }
        }
    }

    private fun onState(state: State) {
        val dialog = dialog
        // An active state shows the confirm buttons and an inactive one shows the control buttons;
        // any other State hides both groups.
        dialog.buttonsBinding.confirmButtons.visibility = if (state is ActiveState) View.VISIBLE else View.GONE
        dialog.buttonsBinding.controlButtons.visibility = if (state is InactiveState) View.VISIBLE else View.GONE
        // Confirm is enabled only when the state is active and its confirmButtonEnabled flag is
        // set.
        val enabled = state is ActiveState && state.confirmButtonEnabled
        dialog.buttonsBinding.confirmButton.isEnabled = enabled
    }
}
