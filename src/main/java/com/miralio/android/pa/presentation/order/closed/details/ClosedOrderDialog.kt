/*
 * Bottom sheet showing one closed order: ticket, profit, symbol, prices, closing reason, times,
 * swap and commission, plus a spark line of candles. The order arrives as a serializable argument
 * written by create, while the account, instrument and candles come from
 * ClosedOrderViewModel.details. Injection in onAttach has to happen before the view model is first
 * read, because its factory is injected. When details emit null the sheet dismisses itself, and on
 * any dismissal a parent fragment implementing DismissListener is notified.
 */
package com.miralio.android.pa.presentation.order.closed.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.OrderDetailsTradeClicked
import com.miralio.android.pa.terminal.data.order.Order
import com.miralio.android.pa.utils.ObserverImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date
import javax.inject.Inject
import org.apache.commons.lang3.time.DateUtils
import unnamed.AccountScreen
import unnamed.Analytics
import unnamed.ClosedOrderViewModel
import androidx.core.content.ContextCompat
import unnamed.DialogClosedOrderBinding
import unnamed.FormatUtils
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toVolumeFormat
import unnamed.ImageLoader2
import unnamed.Injector
import unnamed.ScreenRouter
import com.miralio.android.pa.terminal.utils.toSymbolFormat
import unnamed.TradeRequest
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils

class ClosedOrderDialog : BottomSheetDialogFragment() {

    @Inject lateinit var stateMachine: ImageLoader2
    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var userConfig: ScreenRouter

    private val viewModel by viewModels<ClosedOrderViewModel>(
        factoryProducer = { factory }
    )

    /**
     * Read lazily from the arguments bundle under the same key that create writes; a dialog built
     * without create has no such entry, and the cast then fails on first access.
     */
    private val order: Order by lazy { arguments?.getSerializable("order") as Order }

    /**
     * Non-null only between onCreateView and onDestroyView; bindModel uses it with !!, so its
     * updates must run only while the view exists.
     */
    private var binding: DialogClosedOrderBinding? = null

    /**
     * Full pattern used for the open time; the close time drops the date part when it falls on the
     * same day.
     */
    private val dateTimePattern = "dd.MM.yyyy HH:mm:ss"
    private val timePattern = "HH:mm:ss"

    companion object Factory {

        fun create(order: Order): ClosedOrderDialog = ClosedOrderDialog()
            .also {
                it.arguments = Bundle()
                    .apply {
                        putSerializable("order", order)
                    }
            }
    }

    interface DismissListener {
        fun onDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogClosedOrderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Only a parent fragment is notified, so the listener is reached only when the dialog was
        // shown through a child fragment manager.
        if (parentFragment is DismissListener) (parentFragment as DismissListener).onDismissed()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val detailsFlow = viewModel.details
        ObserverImpl(viewLifecycleOwner, detailsFlow) { foundData ->
            if (foundData == null) {
                // Null details close the sheet; dismissAllowingStateLoss avoids an exception if
                // the host state is already saved.
                dismissAllowingStateLoss()
            } else {
                bindModel(foundData)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindModel(model: ClosedOrderViewModel.Details) {

        model.candles
            .i(viewLifecycleOwner) { candles ->
                ViewUtils.setVisible(binding!!.sparkLine, candles.isNotEmpty())

                if (candles.isNotEmpty()) {
                    binding!!.sparkLine.setItems(candles, false)
                    // The colour reflects direction over the whole range. A first candle open of
                    // 1.10 and a last close of 1.12 gives blue, while an equal or lower close
                    // gives the danger colour.
                    binding!!.sparkLine.setColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (candles.first().open < candles.last().close) R.color.blue_0376bc else R.color.c_danger
                        )
                    )
                    binding!!.sparkLine.invalidate()
                }
            }

        // Tapping the spark line leads to trading only in popup terminal mode. It logs the click,
        // closes this sheet, then passes an OpenTrade event for this account, symbol and ticket to
        // stateMachine.
        if (userConfig.terminalMode == ScreenRouter.TerminalMode.POPUP_TERMINAL) {
            binding!!.sparkLine.setOnClickListener {
                Analytics.track(
                    OrderDetailsTradeClicked(
                        model.account
                    )
                )
                dismissAllowingStateLoss()
                stateMachine.handle(
                    requireActivity(),
                    ImageLoader2.Event.OpenTrade(
                        TradeRequest(
                            model.account,
                            AccountScreen.ORDER_DETAILS,
                            order.symbol,
                            order.ticket
                        )
                    )
                )
            }
        }

        binding!!.ticketView.text = "#${order.ticket}"

        binding!!.profitView.text = FormatUtils.formatProfit(
            order.profit,
            model.account.currency,
            ContextCompat.getColor(requireContext(), R.color.c_success),
            ContextCompat.getColor(requireContext(), R.color.c_danger)
        )
        binding!!.symbolView.text = order.symbol.toSymbolFormat()
        binding!!.instrumentView.bind(model.instrument)

        val priceAtValue = order.openPrice.toPriceFormat(model.instrument.digits)
        val closePriceAtValue = order.closePrice.toPriceFormat(model.instrument.digits)
        val volumeAtValue = order.volume.toVolumeFormat()

        // Any type not reported as buy gets the sell label, which is filled with the volume and
        // the open price.
        val verbId = when {
            order.type.isBuyType() -> R.string.open_orders_view_label_buy_volume_at
            else -> R.string.open_orders_view_label_sell_volume_at
        }

        ViewUtils.setText(
            binding!!.typeView,
            requireContext().getString(verbId, volumeAtValue, priceAtValue)
        )

        // The closing reason is taken from markers in the order comment
        binding!!.closedAtView.text = if (order.closePrice == 0.0) null else {
            // A close price of 0.0 leaves the label empty. The markers are matched as substrings
            // in the order tp, sl, so, and the first match wins. A comment holding both tp and sl
            // reads as take profit, and one with none of them reads as a plain close.
            if (order.comment.contains("tp")) requireContext().getString(
                R.string.closed_orders_view_label_take_profit_at,
                closePriceAtValue
            )
            else if (order.comment.contains("sl")) requireContext().getString(
                R.string.closed_orders_view_label_stop_loss_at,
                closePriceAtValue
            )
            else if (order.comment.contains("so")) requireContext().getString(
                R.string.closed_orders_view_label_stop_out_at,
                closePriceAtValue
            )
            else requireContext()
                .getString(R.string.closed_orders_view_label_closed_at, closePriceAtValue)
        }

        // openTime and closeTime are passed to Date as epoch milliseconds, and isSameDay compares
        // calendar days in the default time zone.
        val isDoneAtSameDay = DateUtils.isSameDay(Date(order.openTime), Date(order.closeTime))

        // When an order opens and closes on the same day, only the time of day is shown for the
        // close, such as the full open date-time followed by "- 15:30:00". Otherwise both ends
        // carry the full date.
        binding!!.timeView.text = order.openTime.toDateFormat(dateTimePattern) +
            " - " +
            order.closeTime.toDateFormat(if (isDoneAtSameDay) timePattern else dateTimePattern)

        binding!!.swapView.text = """${order.swap.toMoneyFormat()} ${model.account.currency}"""

        // A zero commission hides the whole row. A negative value uses the commission label and a
        // positive one the offset label, so -2.5 shows as commission and 1.0 as offset.
        binding!!.commissionLayout.visibility = if (order.commission == 0.0) View.GONE else View.VISIBLE
        binding!!.commissionView.text = """${order.commission.toMoneyFormat()} ${model.account.currency}"""
        binding!!.commissionLabelView.setText(
            if (order.commission < 0) R.string.closed_order_view_label_commission else R.string.closed_order_view_label_offset
        )
    }
}
