/*
 * Shows a bottom-sheet dialog for one pending order and lets the user edit its entry price, stop
 * loss and take profit, or delete it. The view model's order state drives it: onViewCreated
 * observes that state and hands each emission to bindOrder. bindOrder drops the observers of the
 * previous state, wires the candle, price, market-status and bounds sources and the click
 * handlers, then resets the sheet through showOrderInfo. Tapping a value opens a terminal input
 * and enters edit mode, and updateBoundViews rechecks every selected value, which enables or
 * disables the apply button. Apply and delete run as coroutines on the fragment's lifecycleScope
 * and report failures in a toast.
 */
package com.miralio.android.pa.presentation.order.pending.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.analytics.OrderDetailsTradeClicked
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.data.order.Order
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AccountScreen
import unnamed.CloseLevelInput
import unnamed.DialogPendingOrderBinding
import unnamed.ImageLoader2
import unnamed.Injector
import unnamed.OrderDialogs
import unnamed.PendingOrderViewModel
import unnamed.PriceInput
import unnamed.ScreenRouter
import com.miralio.android.pa.terminal.utils.toSymbolFormat
import unnamed.TimeUtils
import unnamed.TradeRequest
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.applyText
import unnamed.formatBound
import unnamed.formatPrice
import unnamed.hide
import unnamed.resolveThemeColor
import unnamed.show
import unnamed.visibleIf

/**
 * Dependencies are injected in onAttach, so factory is set before the lazily created viewModel is
 * first read in onViewCreated.
 */
class PendingOrderDialog : BottomSheetDialogFragment() {

    /**
     * A parent fragment implements this to hear when the sheet goes away; onDismiss checks for it.
     */
    interface DismissListener {
        fun onDismissed()
    }

    /**
     * Used only by the sparkline click handler, to navigate to the trade destination in popup
     * terminal mode.
     */
    @Inject
    lateinit var stateMachine: ImageLoader2

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Read on each bindOrder to decide whether the sparkline gets a click handler.
     */
    @Inject
    lateinit var userConfig: ScreenRouter

    private val viewModel: PendingOrderViewModel by viewModels { factory }
    /**
     * Holds the LiveData sources observed for the currently bound state, so the next bindOrder can
     * remove their observers before it observes new ones; otherwise old observers would keep
     * writing into the views.
     */
    private val liveDataSources = mutableListOf<LiveData<*>>()

    private var _binding: DialogPendingOrderBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then; only
     * touch it while the view exists.
     */
    private val binding: DialogPendingOrderBinding get() = _binding!!

    /**
     * True while the user is changing values. The bounds observer only redraws validation while it
     * is set, and showOrderInfo clears it.
     */
    private var editing = false
    /**
     * Edited take profit and stop loss. 0.0 means no level: the field shows empty and
     * updateBoundViews treats that level as valid.
     */
    private var takeProfit = 0.0
    private var stopLoss = 0.0

    /**
     * Formats market opening times a day or more away, e.g. "3 Mar 09:30", in the device's default
     * locale.
     */
    private val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

    /**
     * Sends the edited stop loss, the edited take profit and the view model's current price, which
     * holds any edited entry price. A failure shows the exception's message as a long toast;
     * success does not dismiss the sheet here.
     */
    fun submitModification() {
        lifecycleScope.launch {
            try {
                viewModel.modifyOrder(stopLoss, takeProfit, viewModel.currentPrice())
            } catch (e: Throwable) {
                context?.let {
                    Toast.makeText(
                        it,
                        e.localizedMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Dismisses only after the deletion call returns. Any throwable leaves the sheet open and
     * shows a fixed error message instead.
     */
    private fun deleteOrder() {
        lifecycleScope.launch {
            try {
                viewModel.deleteOrder()
                dismissAllowingStateLoss()
            } catch (e: Throwable) {
                context?.let {
                    Toast.makeText(
                        it,
                        R.string.open_orders_view_label_error_failed_to_delete,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Resets the sheet to a read-only view of the order. It clears edit mode, reloads both levels
     * from the order and pushes the order's price back into the view model. The cancel button
     * reuses this to discard edits.
     */
    fun showOrderInfo(pendingOrder: Order, instrument: Instrument) {
        editing = false
        stopLoss = pendingOrder.sl
        takeProfit = pendingOrder.tp
        viewModel.updatePrice(pendingOrder.price)

        // INVISIBLE rather than GONE keeps their space reserved, so the layout does not shift when
        // updateBoundViews shows them.
        binding.slBoundsView.setVisibility(View.INVISIBLE)
        binding.tpBoundsView.setVisibility(View.INVISIBLE)
        binding.priceBoundsView.setVisibility(View.INVISIBLE)

        binding.clearSLButton.hide()
        binding.clearTPButton.hide()
        binding.deleteButton.show()
        binding.confirmButtons.hide()

        val context = requireContext()

        // A zero level renders as an empty field rather than as a formatted zero.
        binding.slView.setText(if (pendingOrder.sl == 0.0) null else pendingOrder.sl.formatPrice(instrument.digits))
        binding.slView.setTextColor(resolveThemeColor(context, android.R.attr.textColorPrimary))
        binding.tpView.setText(if (pendingOrder.tp == 0.0) null else pendingOrder.tp.formatPrice(instrument.digits))
        binding.tpView.setTextColor(resolveThemeColor(context, android.R.attr.textColorPrimary))

        val type = pendingOrder.type
        binding.priceView.setText(if (pendingOrder.price == 0.0) null else pendingOrder.price.formatPrice(instrument.digits))
        // Any type other than these four pending kinds gets an empty label.
        binding.typeView.applyText(when (type) {
            Order.Type.BuyLimit -> requireContext().getString(
                R.string.pending_orders_view_label_buy_limit_at,
                pendingOrder.price.formatPrice(instrument.digits)
            )
            Order.Type.SellStop -> requireContext().getString(
                R.string.pending_orders_view_label_sell_stop_at,
                pendingOrder.price.formatPrice(instrument.digits)
            )
            Order.Type.BuyStop -> requireContext().getString(
                R.string.pending_orders_view_label_buy_stop_at,
                pendingOrder.price.formatPrice(instrument.digits)
            )
            Order.Type.SellLimit -> requireContext().getString(
                R.string.pending_orders_view_label_sell_limit_at,
                pendingOrder.price.formatPrice(instrument.digits)
            )
            else -> ""
        })

    }

    /**
     * Hides the market-closed banner; the status observer calls it when the market is open or no
     * opening time is known.
     */
    fun showMarketClosed() {
        binding.marketClosedView.hide()
    }

    /**
     * Runs for every emission of the view model's order state.
     */
    fun bindOrder(orderState: PendingOrderViewModel.State) {
        // stop observing the sources of the previously bound state
        this@PendingOrderDialog.liveDataSources.forEach { it.removeObservers(viewLifecycleOwner) }
        this@PendingOrderDialog.liveDataSources.clear()

        val order = orderState.order
        val instrument = orderState.instrument
        val tradeAccount = orderState.account

        val candlesSource = orderState.candles
        // Registered before observing, so the next bindOrder can detach it.
        liveDataSources += candlesSource
        candlesSource.observe(viewLifecycleOwner) {
            // The sparkline shows only when there are candles. It is blue when the first candle's
            // open is below the last close and the danger colour otherwise, so a flat series
            // counts as falling; e.g. open 1.10 and close 1.12 gives blue.
            binding.sparkLine.visibleIf(it.isNotEmpty())
            if (it.isNotEmpty()) {
                binding.sparkLine.setItems(it, false)
                binding.sparkLine.setColor(
                    ContextCompat.getColor(
                        this@PendingOrderDialog.requireContext(),
                        if (it.first().open < it.last().close) R.color.blue_0376bc else R.color.c_danger
                    )
                )
                binding.sparkLine.invalidate()
            }
        }

        binding.ticketView.text = "#${order.ticket}"
        val priceSource = orderState.price
        liveDataSources += priceSource
        priceSource.observe(viewLifecycleOwner) {
            binding.currentPriceView.setText(it.formatPrice(instrument.digits))
        }
        val marketStatusSource = orderState.marketStatus
        // The banner starts hidden until the first status arrives.
        binding.marketClosedView.hide()
        liveDataSources += marketStatusSource
        marketStatusSource.observe(viewLifecycleOwner) { status ->
            val marketOpensAt = status.opensAt
            // A countdown appears only when the market is closed and an opening time is known.
            if (status.isOpen || marketOpensAt == null) {
                showMarketClosed()
            } else {
                showMarketOpensIn(marketOpensAt)
            }
        }
        val boundsSource = orderState.bounds
        liveDataSources += boundsSource
        // Bounds emissions are ignored outside edit mode, so the read-only view never shows bound
        // warnings.
        boundsSource.observe(viewLifecycleOwner) { bounds ->
            if (editing) {
                updateBoundViews(bounds)
            }
        }
        binding.emptyValueView.setText("–")
        binding.symbolView.setText(order.symbol.toSymbolFormat())

        binding.instrumentView.setInstrument(orderState.instrument)
        binding.typeView.setOnClickListener {
            openPriceEditor(instrument)
        }
        binding.priceView.setOnClickListener {
            openPriceEditor(instrument)
        }
        binding.tpView.setOnClickListener {
            openTpEditor(order, instrument)
        }
        binding.slView.setOnClickListener {
            openSlEditor(order, instrument)
        }
        // Runs after the value listeners are wired. Every rebind of the order state returns the
        // sheet to read-only mode and drops unsaved edits.
        showOrderInfo(order, instrument)

        binding.applyButton.setOnClickListener {
            submitModification()
        }
        binding.cancelButton.setOnClickListener {
            showOrderInfo(order, instrument)
        }
        binding.clearTPButton.setOnClickListener {
            // Clearing sets the level to 0.0, which counts as valid. The remaining values are then
            // rechecked against the latest bounds, if there are any yet.
            takeProfit = 0.0
            binding.tpView.setText(null)
            viewModel.currentBounds()?.let { bounds -> updateBoundViews(bounds) }
        }
        binding.clearSLButton.setOnClickListener {
            stopLoss = 0.0
            binding.slView.setText(null)
            viewModel.currentBounds()?.let { bounds -> updateBoundViews(bounds) }
        }
        binding.deleteButton.setOnClickListener {
            val context = requireContext()
            // Deletion runs only after the user confirms in that dialog.
            OrderDialogs.showDeleteConfirmation(context) {
                deleteOrder()
            }
        }

        // Only in popup terminal mode does the sparkline act as a shortcut: it logs the click,
        // closes the sheet, then navigates to trading for this order's account, symbol and ticket.
        if (userConfig.terminalMode() == ScreenRouter.TerminalMode.POPUP_TERMINAL) {
            binding.sparkLine.setOnClickListener {
                Analytics.track(OrderDetailsTradeClicked(tradeAccount))
                dismissAllowingStateLoss()
                stateMachine.navigate(
                    requireActivity(), ImageLoader2.Destination.Trade(
                        TradeRequest(
                            tradeAccount,
                            AccountScreen.ORDER_DETAILS,
                            order.symbol,
                            order.ticket
                        )
                    )
                )
            }
        }
    }

    /**
     * Only swaps the buttons and sets the flag; validation colours update on the next bounds
     * emission or value selection.
     */
    fun enterEditMode() {
        editing = true

        binding.deleteButton.hide()
        binding.confirmButtons.show()
        binding.clearSLButton.show()
        binding.clearTPButton.show()
    }

    /**
     * Under a day away it shows a countdown in whole seconds: e.g. 5,400,000 ms becomes 5400
     * passed to formatDuration. At a day or more it shows the absolute date and time instead.
     */
    fun showMarketOpensIn(marketOpensAt: Long) {
        val msDiff = TimeUtils.millisUntil(Date(marketOpensAt))
        binding.marketClosedView.show()
        if (msDiff < DateUtils.DAY_IN_MILLIS) {
            binding.marketClosedView.setText(
                requireContext().getString(
                    R.string.open_orders_view_label_market_opens_in,
                    TimeUtils.formatDuration((msDiff / 1000).toInt())
                )
            )
        } else {
            binding.marketClosedView.setText(
                requireContext().getString(
                    R.string.open_orders_view_label_market_opens_at,
                    dateFormat.format(Date(marketOpensAt))
                )
            )
        }
    }

    /**
     * Edit mode is entered before the terminal and input lookups, so it stays on even when either
     * returns null and no picker appears.
     */
    fun openPriceEditor(instrument: Instrument) {
        enterEditMode()

        val terminal = TraderApp.currentTerminal() ?: return
        val input = terminal.priceInput() ?: return

        // The picker starts from the view model's price, which may already hold an earlier edit.
        val range = PriceInput.Params(instrument, viewModel.currentPrice())
        input.setOnValueSelected {
            // The selected price goes to the view model, so updateBoundViews and
            // submitModification read it through currentPrice.
            viewModel.updatePrice(it)
            binding.priceView.setText(it.formatPrice(instrument.digits))

            viewModel.currentBounds()?.let { bounds -> updateBoundViews(bounds) }
        }
        input.show(range, binding.priceView)
    }

    fun openSlEditor(order: Order, instrument: Instrument) {
        enterEditMode()
        val terminal = TraderApp.currentTerminal() ?: return
        val input = terminal.closeLevelInput() ?: return
        // The picker's starting value falls back in order: the edited stop loss if it is nonzero,
        // then the bounds' stop loss, then the order's open price.
        val stopLossParams = CloseLevelInput.Params(
            CloseLevelInput.Level.SL,
            instrument,
            order.type,
            viewModel.currentPrice(),
            order.volume,
            stopLoss.takeUnless { it == 0.0 }
                ?: viewModel.currentBounds()?.let { it.stopLoss }
                ?: order.openPrice
        )

        input.setOnValueSelected {
            stopLoss = it
            binding.slView.setText(it.formatPrice(instrument.digits))
            viewModel.currentBounds()?.let { bounds -> updateBoundViews(bounds) }
        }
        input.show(stopLossParams, binding.slView)
    }

    fun openTpEditor(order: Order, instrument: Instrument) {
        enterEditMode()
        val terminal = TraderApp.currentTerminal() ?: return
        val input = terminal.closeLevelInput() ?: return
        // Same fallback as for stop loss, except that the last resort is the view model's current
        // price rather than the order's open price.
        val takeProfitParams = CloseLevelInput.Params(
            CloseLevelInput.Level.TP,
            instrument,
            order.type,
            viewModel.currentPrice(),
            order.volume,
            takeProfit.takeUnless { it == 0.0 }
                ?: viewModel.currentBounds()?.let { it.takeProfit }
                ?: viewModel.currentPrice()

        )
        input.setOnValueSelected {
            takeProfit = it
            binding.tpView.setText(it.formatPrice(instrument.digits))
            viewModel.currentBounds()?.let { bounds -> updateBoundViews(bounds) }
        }
        input.show(takeProfitParams, binding.tpView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected here so the fields are set before onCreate and before any view model access.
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
    ): View {
        // The binding is kept until onDestroyView nulls it.
        this._binding = DialogPendingOrderBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    /**
     * The parent fragment is notified, not the activity, and only if it implements
     * DismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val parent = this.parentFragment
        if (parent is DismissListener) {
            parent.onDismissed()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission rebinds the whole sheet.
        viewModel.orderState().observe(viewLifecycleOwner, ::bindOrder)
    }

    /**
     * Checks price, stop loss and take profit against the bounds, colours invalid values, and
     * shows a bound label only under an invalid value. It returns without changes while no order
     * state is available.
     */
    private fun updateBoundViews(bounds: PendingOrderViewModel.Bounds) {
        val orderState = viewModel.orderState().value
        val pendingOrder = orderState?.order ?: return
        val instrument = orderState.instrument

        val currentPrice = viewModel.currentPrice()
        // For buy types the stop loss must be at or below the bound, and for sell types at or
        // above it. E.g. a buy bound of 1.1000 with a stop loss of 1.1050 fails, and the label
        // shows a max of 1.1000.
        val isSlValid = if (stopLoss != 0.0) {
            if (pendingOrder.type.isBuyType) {
                binding.slBoundsView.setText(
                    getString(
                        R.string.order_view_label_close_order_bounds_max,
                        bounds.stopLoss.formatBound(instrument.digits)
                    )
                )
                stopLoss <= bounds.stopLoss
            } else {
                binding.slBoundsView.setText(
                    getString(
                        R.string.order_view_label_close_order_bounds_min,
                        bounds.stopLoss.formatBound(instrument.digits)
                    )
                )
                stopLoss >= bounds.stopLoss
            }
        } else true

        // This mirrors the stop loss check: a buy take profit must be at or above its bound, and a
        // sell take profit at or below it.
        val isTpValid = if (takeProfit != 0.0) {
            if (pendingOrder.type.isBuyType) {
                binding.tpBoundsView.setText(
                    getString(
                        R.string.order_view_label_close_order_bounds_min,
                        bounds.takeProfit.formatBound(instrument.digits)
                    )
                )
                takeProfit >= bounds.takeProfit
            } else {
                binding.tpBoundsView.setText(
                    getString(
                        R.string.order_view_label_close_order_bounds_max,
                        bounds.takeProfit.formatBound(instrument.digits)
                    )
                )
                takeProfit <= bounds.takeProfit
            }
        } else true

        // Compares the bound with the edited price from the view model, strictly. BuyLimit and
        // SellStop need the bound above the price, e.g. bound 1.2000 with price 1.1950 passes, and
        // equal values fail. Any other type is always invalid, which keeps apply disabled.
        val isPriceValid = when (pendingOrder.type) {
            Order.Type.BuyLimit, Order.Type.SellStop -> {
                binding.priceBoundsView.setText(
                    getString(
                        R.string.order_view_label_close_order_bounds_max,
                        bounds.price.formatBound(instrument.digits)
                    )
                )
                bounds.price > currentPrice
            }
            Order.Type.BuyStop, Order.Type.SellLimit -> {
                binding.priceBoundsView.setText(
                    getString(
                        R.string.order_view_label_close_order_bounds_min,
                        bounds.price.formatBound(instrument.digits)
                    )
                )
                bounds.price < currentPrice
            }
            else -> false
        }

        binding.priceView.setTextColor(
            if (isPriceValid) {
                resolveThemeColor(requireContext(), android.R.attr.textColorPrimary)
            } else {
                ContextCompat.getColor(requireContext(), R.color.c_danger)
            }
        )
        binding.priceBoundsView.visibility = if (isPriceValid) View.INVISIBLE else View.VISIBLE
        binding.tpView.setTextColor(
            if (isTpValid) {
                resolveThemeColor(requireContext(), android.R.attr.textColorPrimary)
            } else {
                ContextCompat.getColor(requireContext(), R.color.c_danger)
            }
        )
        binding.tpBoundsView.visibility = if (isTpValid) View.INVISIBLE else View.VISIBLE
        binding.slView.setTextColor(
            if (isSlValid) {
                resolveThemeColor(requireContext(), android.R.attr.textColorPrimary)
            } else {
                ContextCompat.getColor(requireContext(), R.color.c_danger)
            }
        )
        binding.slBoundsView.visibility = if (isSlValid) View.INVISIBLE else View.VISIBLE


        // Apply is enabled only when all three checks pass; the icon tint and text colour follow
        // the same flag.
        val allValid = isPriceValid && isSlValid && isTpValid
        binding.applyButton.setEnabled(allValid)
        // Only the start drawable is tinted, and nothing happens if there is none.
        binding.applyButton.compoundDrawables[0]?.setTint(
            ContextCompat.getColor(requireContext(), if (allValid) R.color.c_success else R.color.c_monochrome_75)
        )
        binding.applyButton.setTextColor(
            ContextCompat.getColor(requireContext(), if (allValid) R.color.black else R.color.c_monochrome_75)
        )
    }

    companion object {

        /**
         * Serializes the order into the fragment arguments under the key "order".
         */
        fun newInstance(pendingOrder: Order): PendingOrderDialog {
            return PendingOrderDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("order", pendingOrder)
                }
            }
        }
    }

}
