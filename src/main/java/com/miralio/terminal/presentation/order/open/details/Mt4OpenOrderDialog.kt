/*
 * Shows a bottom sheet with the details of one open order, which is passed in through the fragment
 * arguments. Dependencies are injected in onAttach, and the order is read lazily from the
 * arguments. Once the view exists, each terminal connection emission is paired with the instrument
 * for the order's symbol and fills the views from the order, the instrument and the account. The
 * button closes the sheet and routes to trading. On dismissal, the parent fragment is told if it
 * implements OnDismissListener.
 */
package com.miralio.terminal.presentation.order.open.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.uikit.utils.gone
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitFormatExcludeZero
import com.miralio.core.widget.FlagLoader
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogMt4OpenOrderDetailsBinding
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.presentation.analytics.OpenOrderDetails
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.utils.getCaption
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.awaitSingleOrNull

class Mt4OpenOrderDialog : ViewBindingBottomSheetDialogFragment<DialogMt4OpenOrderDetailsBinding>(
        DialogMt4OpenOrderDetailsBinding::inflate
) {

    companion object {

        /**
         * Stores the order under the same "order" key that the lazy order property reads, so the
         * dialog can rebuild the order when the fragment is recreated from its arguments.
         */
        fun getInstance(order: Order): Mt4OpenOrderDialog {
            val fragment = Mt4OpenOrderDialog()
            fragment.arguments = bundleOf("order" to order)
            return fragment
        }
    }

    /**
     * On API 33 and above, the typed getSerializable overload is used, and older versions cast
     * instead. If the arguments are missing or hold no Order, this throws on first access, so
     * instances should come from getInstance.
     */
    private val order: Order by lazy {
        val order = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("order", Order::class.java)
            } else {
                it.getSerializable("order") as? Order
            }
        }
        order!!
    }

    /**
     * Day-first date with 24-hour time, used only for the open time row.
     */
    private val dateFormat = "dd.MM.yyyy HH:mm:ss"

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var terminal: TerminalConnection

    @Inject
    lateinit var formatter: InstrumentFormatter

    @Inject
    lateinit var flagLoader: FlagLoader

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onCreate and onViewCreated, so the lateinit fields
        // are set before any of them are used.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is done here rather
        // than in onViewCreated.
        setStyle(STYLE_NORMAL, com.miralio.commons.core.R.style.AppBottomSheetDialogTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only a parent fragment that implements OnDismissListener hears about the dismissal. An
        // activity host or any other parent gets no callback.
        super.onDismiss(dialog)
        (parentFragment as? OnDismissListener)?.onOrdersDialogDismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        super.onViewCreated(view, savedInstanceState)

        // Every emission runs the whole observer body again and rebinds all views. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        terminal.listenConnection()
            // Awaits the instrument without blocking the main thread; its digits set the precision
            // of every price shown below. A connection without the instrument shows nothing.
            .mapNotNull { connection -> connection.instrumentProvider().getInstrument(order.symbol).awaitSingleOrNull()?.let { connection to it } }
            .asLiveData().observe(viewLifecycleOwner) { (connection, instrument) ->

            if (connection == null) {
                dismissAllowingStateLoss()
                return@observe
            }

            val account = connection.account()

            // The ticket gets a hash prefix, so ticket 12345 shows as "#12345".
            binding.numberView.text = "#${order.ticket}"
            binding.symbolView.text = formatter.toSymbolFormat(order.symbol)
            binding.flagView.bindInstrument(flagLoader, instrument)
            // The caption joins the order type with the open price, formatted to the instrument's
            // number of digits.
            binding.typeView.text = order.getCaption(requireContext(), order.openPrice.toPriceFormat(instrument.digits))
            binding.openTimeView.text = order.openTime.toDateFormat(dateFormat)

            // A value of exactly 0.0 means no stop loss is set, so the whole row is hidden. Take
            // profit and commission follow the same rule below.
            if (order.sl != 0.0) {
                binding.slView.text = order.sl.toPriceFormat(instrument.digits)
            } else {
                binding.slLayout.gone()
            }

            if (order.tp != 0.0) {
                binding.tpView.text = order.tp.toPriceFormat(instrument.digits)
            } else {
                binding.tpLayout.gone()
            }

            // The sign picks the label: -2.5 uses the commission label and 3.0 uses the
            // compensation label. Either way the amount is followed by the account currency.
            if (order.commission != 0.0) {
                binding.commissionLabelView.setText(
                    if (order.commission < 0) R.string.open_order_view_label_commission
                    else R.string.open_order_view_label_exd_compensation
                )
                binding.commissionView.text = "${order.commission.toProfitFormatExcludeZero()} ${account.currency}"
            } else {
                binding.commissionLayout.gone()
            }

            // Each emission replaces the listener, so the click always uses the latest account.
            // The dialog is dismissed before routing, passing OpenOrderDetails as the source.
            binding.mt4Button.setOnClickListener {
                this.dismissAllowingStateLoss()
                router.goTrade(requireActivity(), account, order, OpenOrderDetails)
            }
        }
    }

    /**
     * The parent fragment implements this to learn when the dialog closes.
     */
    interface OnDismissListener {

        fun onOrdersDialogDismiss()
    }
}
