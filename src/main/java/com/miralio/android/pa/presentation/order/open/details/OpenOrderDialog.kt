/*
 * Shows one open order in a bottom sheet and lets the user close it or change its stop-loss and
 * take-profit levels. The view model's state LiveData drives everything. Each new state rebinds
 * the static order fields and subscribes to its nested candles, profit, price, market-status and
 * bounds streams, after removing the observers left from the previous state. Level editing goes
 * through the tp and sl fields: slider callbacks write them, updateBoundHints checks them against
 * the current bounds and enables or disables submit, and bindLevels restores the order's saved
 * values and leaves edit mode. Closing and submitting call suspend view-model methods in
 * lifecycleScope and show failures in a toast.
 */
package com.miralio.android.pa.presentation.order.open.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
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
import unnamed.AccountScreen
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.DeviationSlider
import unnamed.ImageLoader2
import unnamed.Injector
import unnamed.LevelRequests
import unnamed.OpenOrderBinding
import unnamed.OpenOrderViewModel
import unnamed.ScreenRouter
import unnamed.TradeRequest
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.confirmClose
import unnamed.formatBound
import unnamed.formatCommission
import unnamed.formatCountdown
import unnamed.formatDate
import unnamed.formatPrice
import unnamed.formatProfit
import unnamed.formatSwap
import unnamed.formatSymbol
import unnamed.formatVolume
import unnamed.hasDeviation
import unnamed.hide
import unnamed.millisUntilOpen
import unnamed.resolveColorAttr
import unnamed.setFormattedText
import com.miralio.android.uikit.utils.setVisible
import unnamed.show

/**
 * Built through newInstance, which puts the order into the arguments under the "order" key.
 */
class OpenOrderDialog : BottomSheetDialogFragment() {

    /**
     * Implemented by a parent fragment that wants to know when the sheet is dismissed; onDismiss
     * looks for it only on parentFragment, not on the activity.
     */
    interface DismissListener {
        fun onDialogDismissed()
    }

    /**
     * Used only when the sparkline is tapped in popup-terminal mode, to navigate with a Trade
     * command for this order.
     */
    @Inject
    lateinit var stateMachine: ImageLoader2

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Supplies the current screen mode and reads and stores the per-symbol deviation chosen in the
     * slider.
     */
    @Inject
    lateinit var userConfig: ScreenRouter

    /**
     * Read only when closing, as the confirmation-required flag passed to confirmClose.
     */
    @Inject
    lateinit var config: AppConfig

    /**
     * The lazy viewModels delegate uses factory, so it must not be read before onAttach has run
     * the injection.
     */
    private val viewModel: OpenOrderViewModel by viewModels { factory }

    // The sources of the last bound state, whose observers go when a new state arrives.
    private val liveDataSources = mutableListOf<LiveData<*>>()

    /**
     * True from opening a level slider until the next bindLevels; while false, incoming bounds do
     * not redraw the hint views.
     */
    private var editing: Boolean = false

    /**
     * Working stop-loss and take-profit values; 0.0 means no level, and updateBoundHints skips a
     * level that is 0.0 and counts it as valid.
     */
    private var tp: Double = 0.0
    private var sl: Double = 0.0

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: OpenOrderBinding? = null
    private val binding get() = _binding!!

    /**
     * Formats the market-open date when it is a day or more away; the order's open time uses
     * datePattern instead.
     */
    private val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

    // The selected deviation is kept in the deviation view's tag
    private val deviationValue: Int? get() {
        // Null until updateDeviationView has stored an Int tag, which every state binding does.
        val tag = binding.deviationView.tag
        return tag as? Int
    }

    companion object {

        /**
         * The order goes in as a Serializable, which is how the dialog's arguments carry it when
         * the dialog is recreated.
         */
        fun newInstance(order: Order): OpenOrderDialog {
            val dialog = OpenOrderDialog()
            val args = Bundle()
            args.putSerializable("order", order)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because its delegate needs the injected
        // factory.
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it is done in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OpenOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept; observers registered with
        // viewLifecycleOwner end with that view.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DismissListener)?.onDialogDismissed()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission carries new child LiveData, so the previous children's observers are
        // removed first; otherwise old streams would keep writing into the same views alongside
        // the new ones.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            liveDataSources.forEach { it.removeObservers(viewLifecycleOwner) }
            liveDataSources.clear()
            // Records the children observed now so the next state can detach them.
            liveDataSources += listOf(state.candles, state.profit, state.price, state.marketStatus, state.bounds)
            val account = state.account
            val instrument = state.instrument
            val order = state.order

            state.candles.observe(viewLifecycleOwner) { candles ->
                binding.sparkLine.setVisible(candles.isNotEmpty())
                if (candles.isNotEmpty()) {
                    binding.sparkLine.setItems(candles, false)
                    // Colors the line by direction: first open 1.10 and last close 1.12 give blue,
                    // while an equal or lower close gives the danger color.
                    val color = ContextCompat.getColor(requireContext(), when {
                        candles.first().open < candles.last().close -> R.color.blue_0376bc
                        else -> R.color.c_danger
                    })
                    binding.sparkLine.setColor(color)
                    binding.sparkLine.invalidate()
                }
            }

            binding.orderIdView.text = "#${order.ticket}"

            binding.profitView.text = "-" // placeholder until the first value arrives
            // formatProfit gets the account currency plus both the success and danger colors.
            state.profit.observe(viewLifecycleOwner) { profit ->
                binding.profitView.text = formatProfit(profit, account.currency, ContextCompat.getColor(requireContext(), R.color.c_success), ContextCompat.getColor(requireContext(), R.color.c_danger))
            }

            binding.priceView.text = "-" // placeholder until the first value arrives
            state.price.observe(viewLifecycleOwner) { price ->
                binding.priceView.text = price.formatPrice(instrument.digits)
            }

            // Hidden until a market status arrives; it is shown only when the market is not open
            // and a reopening time is known.
            binding.marketClosedView.hide()
            state.marketStatus.observe(viewLifecycleOwner) { status ->
                val opensAt = status.opensAt
                when {
                    // An open market and an unknown opening time both hide the banner through
                    // showMarketClosed.
                    status.isOpen || opensAt == null -> showMarketClosed()
                    else -> showMarketOpensIn(opensAt)
                }
            }

            // Bounds refresh the hints only while editing; outside edit mode the hint views stay
            // as bindLevels left them.
            state.bounds.observe(viewLifecycleOwner) { bounds ->
                if (editing) {
                    updateBoundHints(bounds.first, bounds.second)
                }
            }

            binding.symbolView.text = formatSymbol(order.symbol)
            val price = order.openPrice.formatPrice(instrument.digits)
            val volume = order.volume.formatVolume()
            val type = when {
                order.type.isBuyType() -> {
                    requireContext().getString(R.string.open_orders_view_label_buy_volume_at, volume, price)
                }

                else -> {
                    requireContext().getString(R.string.open_orders_view_label_sell_volume_at, volume, price)
                }
            }
            binding.typeView.setFormattedText(type)

            binding.instrumentView.bind(instrument)
            binding.openTimeView.text = formatDate(order.openTime, datePattern)
            // Zero commission hides the whole row; a negative value gets the commission label and
            // a positive one the offset label, so -2.5 shows as commission.
            if (order.commission != 0.0) {
                binding.commissionLabelView.setText(when {
                    order.commission < 0 -> R.string.open_order_view_label_commission
                    else -> R.string.open_order_view_label_offset
                })
                binding.commissionView.text = "${formatCommission(order.commission)} ${account.currency}"
            } else {
                binding.commissionLayout.hide()
            }
            binding.swapView.text = formatSwap(order.swap, account.currency)
            // Runs for every new state, so each state change discards unsaved level edits and
            // leaves edit mode.
            bindLevels(order, instrument)

            binding.closeButton.setOnClickListener {
                closeOrder()
            }

            // The sparkline acts as a trade link only in popup-terminal mode; the tap is tracked,
            // the sheet is dismissed first, and then navigation starts with this order's account,
            // symbol and ticket.
            if (userConfig.currentMode() == ScreenRouter.Mode.POPUP_TERMINAL) {
                binding.sparkLine.setOnClickListener {
                    Analytics.track(OrderDetailsTradeClicked(account))
                    dismissAllowingStateLoss()
                    stateMachine.navigate(
                        requireActivity(),
                        ImageLoader2.Command.Trade(TradeRequest(
                            account, AccountScreen.ORDER_DETAILS, order.symbol, order.ticket)
                        )
                    )
                }
            }

            // The panel is shown only for instruments with deviation, but the stored value is
            // loaded into the tag either way, and closeOrder reads that tag.
            binding.deviationPanelView.setVisible(instrument.hasDeviation())
            updateDeviationView(userConfig.deviationFor(instrument.symbol))
            binding.deviationView.setOnClickListener {
                val slider = DeviationSlider()
                // Slider moves update the text and tag live; the value is saved for the symbol
                // only when the slider reports done.
                slider.onChange { value ->
                    updateDeviationView(value.toInt())
                }
                slider.onDone {
                    deviationValue?.let { userConfig.setDeviation(instrument.symbol, it) }
                }
                // The slider spans 0 to 1000 in steps of 10 and starts from the current tag, or 0
                // when no tag is set.
                val config = DeviationSlider.Config(
                    minValue = 0.0, maxValue = 1000.0,
                    stepSize = 10.0, initialValue = deviationValue?.toDouble() ?: 0.0
                )
                slider.show(config, binding.deviationView)
            }

            binding.tpView.setOnClickListener { openTpEditor(order, instrument) }
            binding.slView.setOnClickListener { openSlEditor(order, instrument) }
            binding.submitButton.setOnClickListener {
                submitLevels()
            }
            // Reset discards edits by rebinding the order's stored levels.
            binding.resetButton.setOnClickListener { bindLevels(order, instrument) }
            // Clearing sets the level to 0.0, which counts as valid, and then rechecks both levels
            // against the latest bounds if the view model has any.
            binding.clearTPButton.setOnClickListener {
                tp = 0.0
                binding.tpView.text = null
                viewModel.currentBounds()?.let { bounds: Pair<Double, Double> ->
                    updateBoundHints(bounds.first, bounds.second)
                }
            }
            binding.clearSLButton.setOnClickListener {
                sl = 0.0
                binding.slView.text = null
                viewModel.currentBounds()?.let { bounds: Pair<Double, Double> ->
                    updateBoundHints(bounds.first, bounds.second)
                }
            }
        }
    }

    /**
     * Checks the working levels against the bounds, where min limits the stop-loss and max the
     * take-profit. For a buy order the stop-loss must be at or below min and the take-profit at or
     * above max; for a sell order both comparisons flip. For example, a buy with min 1.0950 and sl
     * 1.0960 fails: the hint appears and submit is disabled. A level of 0.0 is valid, and its hint
     * text is left unchanged.
     */
    private fun updateBoundHints(min: Double, max: Double) {
        // Before the first state there is nothing to check, so the views are left unchanged.
        val state = viewModel.state.value ?: return
        val order = state.order
        val instrument = state.instrument

        var valid = true
        var slValid = true
        var tpValid = true
        when {
            sl != 0.0 -> {
                when {
                    order.type.isBuyType() -> {
                        binding.slBoundsView.text = getString(
                            R.string.order_view_label_close_order_bounds_max,
                            formatBound(min, instrument.digits)
                        )
                        slValid = sl <= min
                    }
                    else -> {
                        binding.slBoundsView.text = getString(
                            R.string.order_view_label_close_order_bounds_min,
                            formatBound(min, instrument.digits)
                        )
                        slValid = sl >= min
                    }
                }
            }
        }
        when {
            tp != 0.0 -> {
                when {
                    order.type.isBuyType() -> {
                        binding.tpBoundsView.text = getString(
                            R.string.order_view_label_close_order_bounds_min,
                            formatBound(max, instrument.digits)
                        )
                        tpValid = tp >= max
                    }
                    else -> {
                        binding.tpBoundsView.text = getString(
                            R.string.order_view_label_close_order_bounds_max,
                            formatBound(max, instrument.digits)
                        )
                        tpValid = tp <= max
                    }
                }
            }
        }
        // valid combines both checks and drives the same enabled condition as the submit button
        // below.
        valid = tpValid && slValid

        // An invalid level turns to the danger color with its hint shown; INVISIBLE rather than
        // GONE keeps the hint's space so the layout does not shift.
        binding.tpView.setTextColor(when {
            tpValid -> textColorPrimary
            else -> dangerColor
        })
        binding.tpBoundsView.visibility = when {
            tpValid -> View.INVISIBLE
            else -> View.VISIBLE
        }

        binding.slView.setTextColor(when {
            slValid -> textColorPrimary
            else -> dangerColor
        })
        binding.slBoundsView.visibility = when {
            slValid -> View.INVISIBLE
            else -> View.VISIBLE
        }
        binding.submitButton.isEnabled = slValid && tpValid
        // Only the first compound drawable is tinted, and only if one is set.
        binding.submitButton.compoundDrawables[0]?.setTint(when {
            valid -> ContextCompat.getColor(requireContext(), R.color.c_success)
            else -> ContextCompat.getColor(requireContext(), R.color.c_monochrome_75)
        })
        binding.submitButton.setTextColor(when {
            valid -> ContextCompat.getColor(requireContext(), R.color.black)
            else -> ContextCompat.getColor(requireContext(), R.color.c_monochrome_75)
        })
    }

    /**
     * Does nothing without a state or an account server type. Passes the latest streamed profit,
     * or the order's stored profit if none has arrived, to confirmClose, whose callback closes
     * with the selected deviation or 0.
     */
    private fun closeOrder() {
        val state = viewModel.state.value ?: return
        val order = state.order
        val serverType = state.account.serverType ?: return
        val profit = state.profit.value ?: order.profit
        confirmClose(
            requireContext(), order, serverType, profit, config.isConfirmationRequired()
        ) {
            lifecycleScope.launch {
                try {
                    viewModel.closePosition(deviationValue ?: 0)
                    // The sheet is dismissed only after a successful close; on failure it stays
                    // open and shows a toast while the fragment is still attached.
                    dismissAllowingStateLoss()
                } catch (e: Throwable) {
                    if (isAdded) {
                        val context = context ?: return@launch
                        Toast.makeText(context, R.string.open_orders_view_label_error_failed_to_close, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Sends the working sl and tp as they are, including 0.0 for a cleared level. The sheet stays
     * open after success, and a failure shows the exception's message.
     */
    private fun submitLevels() {
        lifecycleScope.launch {
            try {
                viewModel.setLevels(sl, tp)
            } catch (e: Throwable) {
                if (isAdded) {
                    val context = context ?: return@launch
                    Toast.makeText(context, e.localizedMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun updateDeviationView(value: Int) {
        // The tag backs deviationValue, so the text and the tag are always written together.
        binding.deviationView.text = value.toString()
        binding.deviationView.tag = value
    }

    private fun showMarketClosed() {
        binding.marketClosedView.hide()
    }

    /**
     * Restores sl and tp from the order, hides the hints and clear buttons and brings back the
     * close button; a level of 0.0 shows as empty text.
     */
    private fun bindLevels(order: Order, instrument: Instrument) {
        editing = false
        sl = order.sl
        tp = order.tp
        binding.slBoundsView.visibility = View.INVISIBLE
        binding.tpBoundsView.visibility = View.INVISIBLE
        binding.clearSLButton.hide()
        binding.clearTPButton.hide()
        binding.closeButton.show()
        binding.confirmButtons.hide()
        binding.slView.text = order.sl.takeIf { it != 0.0 }?.formatPrice(instrument.digits)
        binding.slView.setTextColor(requireContext().resolveColorAttr(android.R.attr.textColorPrimary))
        binding.tpView.text = order.tp.takeIf { it != 0.0 }?.formatPrice(instrument.digits)
        binding.tpView.setTextColor(requireContext().resolveColorAttr(android.R.attr.textColorPrimary))
    }

    /**
     * Swaps the close button for the confirm group and shows the clear buttons; editing lets
     * bounds updates drive the hints from now on.
     */
    private fun enterEditMode() {
        editing = true
        binding.closeButton.hide()
        binding.confirmButtons.show()
        binding.clearSLButton.show()
        binding.clearTPButton.show()
    }

    private val datePattern = "dd.MM.yyyy HH:mm:ss"

    /**
     * time is the opening moment in epoch milliseconds, and millisUntilOpen gives the remaining
     * span. For example, 5,400,000 ms left becomes 5400 seconds for formatCountdown, while a day
     * or more shows the formatted date instead.
     */
    private fun showMarketOpensIn(time: Long) {
        val date = Date(time)
        val opensIn = date.millisUntilOpen()
        binding.marketClosedView.show()
        when {
            // less than a day: show a countdown in seconds
            opensIn < 86_400_000L -> {
                binding.marketClosedView.text = requireContext().getString(
                    R.string.open_orders_view_label_market_opens_in,
                    ((opensIn / 1000L).toInt()).formatCountdown()
                )
            }
            else -> {
                binding.marketClosedView.text = requireContext().getString(
                    R.string.open_orders_view_label_market_opens_at, dateFormat.format(Date(time))
                )
            }
        }
    }

    /**
     * Enters edit mode, then uses the app component's slider controller; without a component it
     * returns with edit mode already entered. The slider starts at sl, or at the lower bound or
     * the open price when sl is 0.0, and each change writes sl and rechecks the bounds.
     */
    private fun openSlEditor(order: Order, instrument: Instrument) {
        enterEditMode()
        val sliders = TraderApp.component()?.sliderController() ?: return
        val type = order.type
        val openPrice = order.openPrice
        val volume = order.volume
        val level = when {
            sl == 0.0 -> viewModel.currentBounds()?.first ?: openPrice
            else -> sl
        }
        val request = LevelRequests.Request(
            LevelRequests.Kind.SL, instrument, type, openPrice, volume, level
        )
        sliders.onChange { value ->
            sl = value
            binding.slView.text = value.formatPrice(instrument.digits)
            viewModel.currentBounds()?.let { updateBoundHints(it.first, it.second) }
        }
        sliders.show(request, binding.slView)
    }

    /**
     * Same flow as openSlEditor for the take-profit, starting from the upper bound when tp is 0.0.
     */
    private fun openTpEditor(order: Order, instrument: Instrument) {
        enterEditMode()
        val sliders = TraderApp.component()?.sliderController() ?: return
        val type = order.type
        val openPrice = order.openPrice
        val volume = order.volume
        val level = when {
            tp == 0.0 -> viewModel.currentBounds()?.second ?: openPrice
            else -> tp
        }
        val request = LevelRequests.Request(
            LevelRequests.Kind.TP, instrument, type, openPrice, volume, level
        )
        sliders.onChange { value ->
            tp = value
            binding.tpView.text = value.formatPrice(instrument.digits)
            viewModel.currentBounds()?.let { updateBoundHints(it.first, it.second) }
        }
        sliders.show(request, binding.tpView)
    }

    /**
     * Resolved on first use, which happens once the view exists, and then cached on this instance.
     */
    private val textColorPrimary by lazy {
        requireContext().resolveColorAttr(android.R.attr.textColorPrimary)
    }

    /**
     * Cached like textColorPrimary and used for invalid level text.
     */
    private val dangerColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.c_danger)
    }
}
