/*
 * Shows a bottom sheet that confirms closing an order, fully or partly, with its close attributes
 * read from the fragment arguments. onViewCreated sets the button labels. It then passes every
 * value from the view model's resultFlowReadOnly to closeOrder, which calls onCloseConfirmed with
 * a slow-execution listener naming the order's ticket. showCloseAlert builds a full-close or
 * partial-close OrderDeletedAlert from the order's volume, profit and swap, and shows it over the
 * activity's root view. A DialogBehavior found on an ancestor fragment or on the activity can
 * claim the sheet, which hides the drag handle.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.closeconfirmation.CloseAttrs
import app.codec.highlightText
import app.config.CloudConfig
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import app.flow.collectWhenStarted
import app.formatting.formatTwoDecimals
import app.formatting.formatWithCurrency
import app.formatting.getSuccessErrorColor
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.orderclose.OrderCloseDialogListener
import app.orders.preview.OrderPreviewViewModel
import app.trade.alerts.createSlowExecutionListener
import app.trade.alerts.getOrderTypeLabel
import app.trade.alerts.getTradeAlertText
import com.miralio.core.presentation.messages.MessagesOverlay
import app.ui.binding5.OrderConfirmationBinding
import app.ui.dialogs.DialogBehavior
import app.viewbinding.bindingInflaters
import com.miralio.android.uikit.utils.gone
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import javax.inject.Inject
import order.confirmation.OrderDeletedAlert

/**
 * Dialog fragment to handle order closure - full or partial.
 */
// The binding inflater is created reflectively once and cached per binding class
class CloseConfirmationDialog : DaggerViewBindingBottomSheetFragment<OrderConfirmationBinding>(
    (bindingInflaters[OrderConfirmationBinding::class.java] as ((LayoutInflater, ViewGroup?) -> OrderConfirmationBinding)?)
        ?: OrderConfirmationBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as OrderConfirmationBinding
                }
            }
            .also { bindingInflaters[OrderConfirmationBinding::class.java] = it }
) {

    @Inject
    lateinit var cloudConfig: CloudConfig

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var listener: OrderCloseDialogListener

    // Read afresh on each access from the "attrs" Serializable. API 33 and above use the typed
    // getter, while older versions cast. Missing arguments, a missing value or a wrong type all
    // end in IllegalStateException "attrs not set".
    val attrs: CloseAttrs
        get() = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("attrs", CloseAttrs::class.java)
            } else {
                arguments.getSerializable("attrs") as? CloseAttrs
            }
        } ?: error("attrs not set")

    // The lambda hands cloudConfig to viewModels as the ViewModelProvider.Factory, so injection
    // must happen before the first read.
    private val viewModel: OrderPreviewViewModel by viewModels { cloudConfig }

    val items = ArrayList<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableEdgeToEdgeFragment()

        // Throws NullPointerException if the dialog has no view with id container.
        val edgeToEdgeContainer = requireDialog().findViewById<View>(R.id.container)!!
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(edgeToEdgeContainer) { _, insets -> insets }
        }

        // Nearest DialogBehavior among the parent fragments, else the activity
        var parent: Fragment? = this
        // Walks up the parent fragments until one implements DialogBehavior or none remains.
        while (parent != null && parent !is DialogBehavior) {
            parent = parent.parentFragment
        }
        // Falls back to the activity when no ancestor fragment qualifies. The behavior is kept
        // only if applyToFragment accepts this fragment.
        val behavior = (parent as? DialogBehavior ?: activity as? DialogBehavior)?.takeIf { it.applyToFragment(this) }
        if (behavior != null) {
            requireBinding().handleView.gone()
        }

        requireBinding().okView.text = getString(R.string.close_confirm_dialog_view_button_confirm)
        requireBinding().cancelView.text = getString(R.string.button_cancel)

        // Each result's order, updated order and closing volume are passed to closeOrder in that
        // order, so the closing volume lands in the closePrice parameter.
        collectWhenStarted(viewModel.resultFlowReadOnly) { resultState ->
            closeOrder(
                resultState.order,
                resultState.updated,
                resultState.closingVolume
            )
        }
    }

    private fun closeOrder(order: Order, updatedOrder: Order?, closePrice: Double?) {
        // Returns when the fragment is detached, because requireContext and getString below would
        // throw without a context.
        if (context == null) return

        viewModel.onCloseConfirmed(
            order = order,
            slowExecutionListener = createSlowExecutionListener(
                requireContext(),
                getString(R.string.slow_execution_text_close_order, order.ticket.toString())
            ),
            updatedOrder = updatedOrder,
            closePrice = closePrice
        )
    }

    private fun showCloseAlert(order: Order, instrument: Instrument, closingVolume: Double, currency: String, isNaturalText: Boolean) {
        // Returns without showing anything if the activity has no window or decor view.
        val rootView = requireActivity().window?.decorView?.rootView ?: return

        val volume = order.volume
        val swapValue = order.swap
        val profit = order.profit

        // An exact Double comparison picks the branch. With volume 1.0, a closingVolume of 1.0
        // gives the full-close alert and 0.4 gives the partial one.
        val alertData = if (closingVolume == volume) {
            // full close alert
            val context = requireContext()
            val instrumentName = instrument.name

            val title = context.getString(R.string.trade_alert_order_closed_title)
            val type = order.getOrderType().getOrderTypeLabel(context)
            val profitValue = profit.getTradeAlertText(context)
            val profitColor = profit.getSuccessErrorColor(context)

            val message = context.getString(
                R.string.trade_alert_order_closed_text,
                instrumentName,
                type,
                volume.formatTwoDecimals()
            )

            // The leading newline puts the profit line under the message. The partial branch
            // instead ends its message with a newline.
            val profitString = "\n$profitValue: ${profit.formatWithCurrency(currency)}"

            // The swap line is added only when the swap is non-zero, so a swap of 0.0 leaves just
            // the message and the profit line.
            val swapString = if (swapValue != 0.0) {
                "\n${context.getString(R.string.trade_alert_order_closed_label_swap)}: ${swapValue.formatWithCurrency(currency)}"
            } else {
                ""
            }
            // With isNaturalText, only the message is shown and profit and swap are dropped.
            // Otherwise the joined text goes to highlightText, with profitString as receiver and
            // the profit colour.
            val alertText = if (isNaturalText) message else profitString.highlightText(
                message + profitString + swapString,
                profitColor
            )

            OrderDeletedAlert(
                title = title,
                text = alertText
            )
        } else {
            // partial close alert
            val context = requireContext()
            val instrumentName = instrument.name
            val ticketNumber = order.ticket.toString()

            // Unlike the full-close title, the partial-close title includes the ticket number.
            val title = context.getString(R.string.trade_alert_order_partly_closed_title, ticketNumber)
            val ticketType = order.getOrderType().getOrderTypeLabel(context)
            val profitValue = profit.getTradeAlertText(context)
            val profitColor = profit.getSuccessErrorColor(context)

            // The arguments follow the partial-close string's order: total volume, order type,
            // closing volume, then instrument name. This differs from the full-close string.
            val message = context.getString(
                R.string.trade_alert_order_partly_closed_text,
                volume.formatTwoDecimals(),
                ticketType,
                closingVolume.formatTwoDecimals(),
                instrumentName
            ) + "\n"

            val profitString = "$profitValue: ${profit.formatWithCurrency(currency)}"

            val swapString = if (swapValue != 0.0) {
                "\n${context.getString(R.string.trade_alert_order_closed_label_swap)}: ${swapValue.formatWithCurrency(currency)}"
            } else {
                ""
            }
            val alertText = if (isNaturalText) message else profitString.highlightText(
                message + profitString + swapString,
                profitColor
            )
            OrderDeletedAlert(
                title = title,
                text = alertText
            )
        }

        // Both branches produce an OrderDeletedAlert, which is shown over the activity's root view
        // found above.
        messagesOverlay.show(rootView, alertData)
    }
}
