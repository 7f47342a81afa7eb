/*
 * Shows one open order in a bottom sheet, refilling the sheet each time the terminal's state
 * stream emits. Dependencies are injected in onAttach. onViewCreated then observes
 * terminal.state(), and populateViews fills the views from the order together with the current
 * account and instrument. The trade button records an analytics event, closes the sheet and passes
 * a Trade action for the order's account, symbol and ticket to the state machine. When the sheet
 * is dismissed, a parent fragment that implements DismissListener is notified.
 */
package com.miralio.android.pa.presentation.order.open.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.OrderDetailsTradeClicked
import com.miralio.android.pa.terminal.data.order.Order
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.dialog_mt4_open_order_details.*

import javax.inject.Inject

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.Analytics
import unnamed.AccountScreen
import unnamed.Injector
import unnamed.OrderState
import unnamed.StateMachine
import unnamed.Terminal
import unnamed.TradeRequest
import unnamed.applyText
import unnamed.formatDate
import unnamed.formatMoney
import unnamed.formatPrice
import unnamed.formatSymbol
import unnamed.formatVolume
import unnamed.hide
import unnamed.toLiveData

class Mt4OpenOrderDialog : BottomSheetDialogFragment() {

    /**
     * The cast throws if no order argument is present, so the dialog must be built through
     * newInstance.
     */
    private val order by lazy { arguments?.getSerializable(ARG_ORDER) as Order }

    @Inject
    lateinit var terminal: Terminal

    @Inject
    lateinit var stateMachine: StateMachine

    private val dateFormat = "dd.MM.yyyy HH:mm:ss"

    interface DismissListener {
        fun onDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before any view exists, ensures terminal and stateMachine are set when
        // onViewCreated and the button handler use them.
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_mt4_open_order_details, container, false)
    }

    /**
     * Only a parent fragment that implements DismissListener hears about the dismissal; any other
     * host gets no callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DismissListener)?.onDismissed()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so every emission repopulates the views and
        // updates stop once the view is destroyed.
        terminal.state().toLiveData().observe(viewLifecycleOwner) {
            populateViews(it)
        }
    }

    private fun populateViews(state: OrderState?) {
        // Without a terminal state there is nothing to show.
        state?: return dismissAllowingStateLoss()
        val account = state.account()
        // This instrument's digits set the precision of every price shown below.
        val symbol = state.instruments().getInstrument(order.symbol).get()
        numberView.text = "#${order.ticket}"
        symbolView.text = order.symbol.formatSymbol()
        flagView.updateFlags(symbol)

        // Buy and sell types show the open price in their own label; any other type leaves the
        // text empty.
        typeView.applyText(when {
            order.type.isBuyType() -> requireContext().getString(R.string.open_orders_view_label_buy_at, order.openPrice.formatPrice(symbol.digits))
            order.type.isSellType() -> requireContext().getString(R.string.open_orders_view_label_sell_at, order.openPrice.formatPrice(symbol.digits))
            else -> ""
        })
        volumeView.text = requireContext().getString(R.string.open_orders_view_label_volume, order.volume.formatVolume())
        openTimeView.text = order.openTime.formatDate(dateFormat)

        // A stop loss or take profit of 0.0 counts as unset, so that row is hidden rather than
        // shown as a zero price.
        if (order.sl != 0.0)  slView.text = order.sl.formatPrice(symbol.digits)
        else  slLayout.hide()

        if (order.tp != 0.0)  tpView.text = order.tp.formatPrice(symbol.digits)
        else tpLayout.hide()

        // A commission of 0.0 hides the row. A value of -2.5 is shown under the commission label,
        // and a value of 1.0 is shown under the offset label.
        if (order.commission != 0.0) {
            commissionLabelView.setText(
                if (order.commission < 0.0) R.string.open_order_view_label_commission
                else R.string.open_order_view_label_offset
            )
            commissionView.text = "${order.commission.formatMoney()} ${account.currency()}"
        } else {
            commissionLayout.hide()
        }
        // The listener is replaced on each emission, so a click always uses the latest account.
        mt4Button.setOnClickListener { onMt4ButtonClick(account, it) }
    }

    private fun onMt4ButtonClick(account: AccountModel, view: View) {
        Analytics.track(OrderDetailsTradeClicked(account))
        // The sheet is closed before the hand-off; allowing state loss avoids a failure if the
        // activity has already saved its state.
        dismissAllowingStateLoss()
        stateMachine.handle(requireActivity(), StateMachine.Action.Trade(
            TradeRequest(
                account,
                AccountScreen.ORDER_DETAILS,
                order.symbol,
                order.ticket,
            )
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val ARG_ORDER = "order"

        /**
         * The order is put in the arguments so it is still there when the fragment is recreated.
         */
        fun newInstance(order: Order): Mt4OpenOrderDialog {
            val result = Mt4OpenOrderDialog()
            result.arguments = Bundle().apply { putSerializable(ARG_ORDER, order) }
            return result
        }
    }
}
