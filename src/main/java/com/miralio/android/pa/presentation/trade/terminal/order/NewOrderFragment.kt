/*
 * Shows one instrument's live quotes, sparkline and sentiment, and runs a sliding settings panel
 * where an order is composed and confirmed. Data flows one way from NewOrderViewModel's LiveData
 * into bind and show methods, while user edits go back through its setters; the order draft drives
 * the panel and page, and the order summary enables confirmation and supplies the values sent by
 * placeOrder. The panel moves between three PanelState values by setting translationY from heights
 * measured after the first layout. Observers whose lambdas capture the current model are replaced,
 * not added, each time bindInstrumentInfo runs.
 */
package com.miralio.android.pa.presentation.trade.terminal.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.Sentiment
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.terminal.data.candles.Candle
import com.miralio.android.pa.terminal.data.exception.getLocalizedMessage
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.terminal.connection.market.SimplePriceBound
import com.miralio.android.pa.terminal.data.market.isValid
import com.miralio.android.pa.terminal.data.order.Order
import com.miralio.android.pa.terminal.data.quote.Quote
import java.util.Locale
import javax.inject.Inject
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.FormatUtils
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.utils.getSpreadFormatted
import unnamed.FragmentNewOrderBinding
import unnamed.NewOrderModel
import unnamed.NewOrderViewModel
import unnamed.OrderDraft
import unnamed.OrderSummary
import unnamed.PendingOrderContext
import unnamed.PriceMode
import unnamed.ProfitResult
import unnamed.ScreenRouter
import unnamed.StopLossContext
import unnamed.SymbolFormatter
import unnamed.SymbolState
import unnamed.TakeProfitContext
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.VolumeMode
import unnamed.getColorFromAttr
import unnamed.hide
import unnamed.invisible
import unnamed.setDrawables
import unnamed.show
import unnamed.visible
import unnamed.visibleOrInvisible

class NewOrderFragment : DaggerBaseFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws a NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentNewOrderBinding? = null

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var tradeTracker: ScreenRouter

    @Inject
    lateinit var pendingContext: PendingOrderContext

    @Inject
    lateinit var stopLossContext: StopLossContext

    @Inject
    lateinit var takeProfitContext: TakeProfitContext

    /**
     * Created lazily with the injected factory, so it may only be touched after injection has
     * filled factory.
     */
    private val viewModel by viewModels<NewOrderViewModel> { factory }

    /**
     * Translation that pushes the panel fully below its own bottom; 500f is used only until the
     * first layout measures the real height.
     */
    private var collapsedHeight = 500f

    /**
     * Difference between collapsedHeight and the panel's current bottom edge, refreshed by the
     * layout-change listener and subtracted from the PRIMARY translation.
     */
    private var primaryOffset = 0

    /**
     * Height of the strip that stays visible in PRIMARY: header plus settings row plus handle,
     * measured after the first layout.
     */
    private var handleHeight = 100f

    private val binding get() = _binding!!

    /**
     * These colors are resolved on first use, so they need an attached context and must not be
     * read before the view exists.
     */
    private val dangerColor by lazy { ContextCompat.getColor(requireContext(), R.color.c_danger) }

    private val interactiveColor by lazy { ContextCompat.getColor(requireContext(), R.color.c_interactive) }

    private val textColor by lazy { requireContext().getColorFromAttr(android.R.attr.textColorPrimary) }

    /**
     * Current panel position; only setPanelState changes it, and only as its last step.
     */
    private var panelState = PanelState.COLLAPSED

    /**
     * Remembers the quotes LiveData of the last bound model so its observers can be detached when
     * a newer model arrives.
     */
    private var quotesSource: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentNewOrderBinding.inflate(inflater, container, false).apply { _binding = this }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the views be collected; observers registered on
        // viewLifecycleOwner stop at the same point.
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deviation is edited as a whole number with zero as its default.
        binding.deviationView.decimalSize = 0
        binding.deviationView.defaultValue = 0.0

        // Kept invisible until measured, so the panel never appears on screen before it has been
        // pushed below the fold.
        binding.settingsLayoutView.invisible()
        // Runs once after the first layout: with a measured height of 800 the panel gets
        // translationY 800, sitting fully off screen, and only then is shown.
        binding.settingsLayoutView.doOnLayout {
            collapsedHeight = binding.settingsLayoutView.height.toFloat()
            handleHeight = (binding.headerView.height + binding.settingsView.height + binding.handleView.height).toFloat()
            binding.settingsLayoutView.translationY = collapsedHeight
            binding.settingsLayoutView.show()
        }
        // Follows changes of the panel's bottom edge so the visible part stays in place
        binding.settingsLayoutView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (oldBottom > 0) {
                // oldBottom of zero means the first layout, which the doOnLayout block already
                // handles. Example: collapsedHeight 800 and bottom moving from 800 to 600 give
                // primaryOffset 200 and lower translationY by 200, except in FULL where it stays
                // 0.
                primaryOffset = collapsedHeight.toInt() - bottom
                if (panelState != PanelState.FULL) {
                    binding.settingsLayoutView.translationY =
                        binding.settingsLayoutView.translationY - (oldBottom - bottom)
                }
            }
        }
        // Swiping down steps back one level; leaving PRIMARY also asks the view model to drop the
        // order type, so COLLAPSED is reached with no type selected.
        binding.swipeView.onSwipeDown = {
            when (panelState) {
                PanelState.PRIMARY -> {
                    setPanelState(PanelState.COLLAPSED)
                    clearOrderType()
                }
                PanelState.FULL -> setPanelState(PanelState.PRIMARY)
                else -> { /* Do Nothing */
                }
            }
        }
        // Swiping up only goes from PRIMARY to FULL; a collapsed panel is opened by showOrder, not
        // by a gesture.
        binding.swipeView.onSwipeUp = {
            if (panelState == PanelState.PRIMARY) setPanelState(PanelState.FULL)
        }
        // The settings row toggles between PRIMARY and FULL and does nothing while collapsed.
        binding.settingsView.setOnClickListener {
            if (panelState == PanelState.PRIMARY) {
                setPanelState(PanelState.FULL)
            } else if (panelState == PanelState.FULL) {
                setPanelState(PanelState.PRIMARY)
            }
        }

        // Buy and sell pick a market order type; the draft that opens the panel comes back through
        // the order observer.
        binding.tradeButtonsLayout.buyButtonView.setOnClickListener {
            viewModel.setOrderType(Order.Type.BUY)
        }
        binding.tradeButtonsLayout.sellButtonView.setOnClickListener {
            viewModel.setOrderType(Order.Type.SELL)
        }
        // Relies on each radio button's tag holding an Order.Type, set in bindOrderTypes;
        // selectOrderType checking a button also fires this listener.
        binding.orderTypeContainerView.setOnCheckedChangeListener { group, checkedId ->
            viewModel.setOrderType(group.findViewById<RadioButton>(checkedId).tag as Order.Type)
        }
        // Cancelling goes through the same path as swiping down from PRIMARY: the order type
        // becomes null.
        binding.confirmLayout.cancelView.setOnClickListener {
            clearOrderType()
        }
        // These four observers are registered once per view; those that depend on a particular
        // model are attached in bindInstrumentInfo.
        viewModel.symbolState.observe(viewLifecycleOwner) { show ->
            updateOrderButtons(show)
        }
        viewModel.tradeState.observe(viewLifecycleOwner) { action ->
            showTradeState(action)
        }
        viewModel.candles.observe(viewLifecycleOwner) { points ->
            showSparkLine(points)
        }
        viewModel.model.observe(viewLifecycleOwner) { instrument ->
            bindInstrumentInfo(instrument)
        }
    }

    /**
     * A closed market collapses the panel and disables both trade buttons; a reopened market only
     * re-enables the buttons and leaves the panel where it is.
     */
    private fun updateOrderButtons(state: SymbolState) {
        if (!state.market.isOpen) {
            setPanelState(PanelState.COLLAPSED)
        }
        binding.tradeButtonsLayout.sellButtonView.isEnabled = state.market.isOpen
        binding.tradeButtonsLayout.buyButtonView.isEnabled = state.market.isOpen
    }

    /**
     * Called on each model emission, so everything here must tolerate repeated calls: listeners
     * are overwritten, and the order, quotes and summary observers are removed before being added
     * again.
     */
    private fun bindInstrumentInfo(instrument: NewOrderModel) {
        binding.symbolInfoLayout.symbolIconView.setInstrument(instrument.instrument)
        binding.symbolInfoLayout.symbolNameView.setText(SymbolFormatter.getTitle(instrument.instrument))
        binding.symbolInfoLayout.demoBadgeView.visible(instrument.account.isDemo)

        bindSentiment(instrument.sentiment)
        bindBottomMode(instrument.volumeMode)
        bindBottomModes(instrument.volumeModes)
        bindTopMode(instrument.priceMode)
        bindTopModes(instrument.priceModes)
        bindMiddleMode(instrument.priceMode)
        bindMiddleModes(instrument.priceModes)

        // Removing first keeps exactly one order observer, which shows the draft or, on null,
        // collapses the panel and flips back to the main page.
        viewModel.order.removeObservers(viewLifecycleOwner)
        viewModel.order.observe(viewLifecycleOwner) { order ->
            if (order != null) {
                showOrder(order)
            } else {
                setPanelState(PanelState.COLLAPSED)
                showMainPage()
            }
        }

        // The quotes LiveData comes from the model and can differ between emissions, so the
        // previous one is detached through quotesSource, not through instrument.quotes.
        quotesSource?.removeObservers(viewLifecycleOwner)
        quotesSource = instrument.quotes
        instrument.quotes.observe(viewLifecycleOwner) { quote ->
            updateQuoteViews(instrument.instrument, quote)
        }

        viewModel.summary.removeObservers(viewLifecycleOwner)
        // The lambda captures this model's account and instrument, which is why it is replaced on
        // every new model.
        viewModel.summary.observe(viewLifecycleOwner) { i ->
            showPositionDetails(instrument.account, instrument.instrument, i)
        }

        // Range, step and start value come from the model; clearing the field sends 0 to the view
        // model.
        with(binding.deviationView) {
            setParams(
                instrument.deviation.min,
                instrument.deviation.max,
                instrument.deviation.step,
                instrument.deviation.value
            )
            setOnValueChangeListener { value ->
                viewModel.setDeviation(value?.toInt() ?: 0)
            }
        }

        // Price precision follows the instrument's digits, steps by one point and cannot go below
        // zero.
        with(binding.priceEditView) {
            decimalSize = instrument.instrument.digits
            setMinimumValue(0.0)
            setStepValue(SymbolFormatter.getPointSize(instrument.instrument))
            setOnValueChangeListener { value ->
                viewModel.setPrice(value)
            }
        }
    }

    /**
     * Binds the take-profit field to one price mode: the listener captures that mode so later
     * edits are sent with it, and the stored value is read back in that mode's units and
     * precision.
     */
    private fun bindTopMode(mode: PriceMode) {
        with(binding.takeProfitEditView) {
            setOnValueChangeListener { value ->
                viewModel.setTakeProfit(value, mode)
            }
            binding.takeProfitModeView.text = mode.title
            decimalSize = mode.params.digits
            setStepValue(mode.params.step)
            value = viewModel.getTakeProfit(mode)
        }
    }

    /**
     * The popup is built on each click from the modes list captured at bind time; choosing an
     * entry rebinds the take-profit field to that mode.
     */
    private fun bindTopModes(modes: List<PriceMode>) {
        binding.takeProfitModeView.setOnClickListener {
            PopupMenu(requireContext(), binding.takeProfitModeView).apply {
                modes.forEach { mode ->
                    menu.add(mode.title).setOnMenuItemClickListener {
                        bindTopMode(mode)
                        true
                    }
                }
            }.show()
        }
    }

    /**
     * Same binding as bindTopMode, applied to the stop-loss field and its mode label.
     */
    private fun bindMiddleMode(mode: PriceMode) {
        with(binding.stopLossEditView) {
            setOnValueChangeListener { value ->
                viewModel.setStopLoss(value, mode)
            }
            binding.stopLossModeView.text = mode.title
            decimalSize = mode.params.digits
            setStepValue(mode.params.step)
            value = viewModel.getStopLoss(mode)
        }
    }

    /**
     * Mirrors bindTopModes for stop-loss modes, rebinding through bindMiddleMode.
     */
    private fun bindMiddleModes(modes: List<PriceMode>) {
        binding.stopLossModeView.setOnClickListener {
            PopupMenu(requireContext(), binding.stopLossModeView).apply {
                modes.forEach { mode ->
                    menu.add(mode.title).setOnMenuItemClickListener {
                        bindMiddleMode(mode)
                        true
                    }
                }
            }.show()
        }
    }

    /**
     * A missing side is made INVISIBLE rather than GONE, so the trade buttons keep their layout; a
     * null sentiment hides both sides.
     */
    private fun bindSentiment(sentiment: Sentiment?) {
        with(binding.tradeButtonsLayout) {
            sellSentimentView.visibility = if (sentiment?.sell != null) View.VISIBLE else View.INVISIBLE
            buySentimentView.visibility = if (sentiment?.buy != null) View.VISIBLE else View.INVISIBLE
            sellSentimentView.setValue(sentiment?.sell)
            buySentimentView.setValue(sentiment?.buy)
        }
    }

    /**
     * Empty volume is sent as 0.0; the range, step and current value come from the chosen volume
     * mode, and the mode's minimum is the default.
     */
    private fun bindBottomMode(mode: VolumeMode) {
        with(binding.volumeEditView) {
            setOnValueChangeListener { value ->
                viewModel.setVolume(value ?: 0.0, mode)
            }
            setParams(
                mode.range.min, mode.range.max, mode.range.step,
                viewModel.getVolume(mode)
            )
            defaultValue = mode.range.min
        }
        binding.volumeModeView.text = mode.title
    }

    /**
     * Same popup pattern as the price modes, rebinding the volume field through bindBottomMode.
     */
    private fun bindBottomModes(modes: List<VolumeMode>) {
        binding.volumeModeView.setOnClickListener {
            PopupMenu(requireContext(), binding.volumeModeView).apply {
                modes.forEach { mode ->
                    menu.add(mode.title).setOnMenuItemClickListener {
                        bindBottomMode(mode)
                        true
                    }
                }
            }.show()
        }
    }

    /**
     * With a null summary the confirm button is disabled, the margin warning hidden, the three
     * contexts get null and the price bound label is cleared; the margin, volume and result texts
     * keep their last values.
     */
    private fun showPositionDetails(account: AccountModel, instrument: Instrument, pos: OrderSummary?) {
        binding.confirmLayout.confirmButtonView.isEnabled = pos != null
        // Example: a marginLevel of 80 against a marginCallLevel of 100 shows the warning; equal
        // levels do not.
        binding.highMarginView.visible(pos != null && pos.marginLevel < account.marginCallLevel)

        // Only pending orders pass their price on; a market order clears the pending context.
        if (pos?.type?.isPending == true) {
            pendingContext.update(pos?.price)
        } else {
            pendingContext.update(null)
        }

        stopLossContext.update(pos?.stopLoss)
        takeProfitContext.update(pos?.takeProfit)

        // The price bound label appears only when the summary carries a bound; otherwise it is
        // emptied.
        pos?.priceBound?.let {
            showPriceBound(instrument, it)
        } ?: clearPriceBoundLabel()

        if (pos != null) {
            binding.marginView.text = getString(
                R.string.new_order_label_margin,
                pos.margin.toMoneyFormatWithCurrency(account.currency)
            )
            binding.volumeView.text = getString(
                R.string.new_order_label_volume,
                FormatUtils.formatNumber(pos.volume)
            )
            binding.pointProfitView.text = getString(
                R.string.new_order_label_point_profit,
                "${FormatUtils.formatNumber(pos.pointProfit)} ${instrument.quoteCurrency}"
            )

            // Three cases: no take profit clears both texts; a bound that accepts the value shows
            // the projected result and no bound; otherwise the result is cleared and the bound, if
            // any, is shown with a validity color.
            if (pos.takeProfit == null) {
                clearTakeProfitLabel()
                binding.takeProfitResultView.text = null
            } else if (pos.takeProfitBound != null && pos.takeProfitBound?.isValid(pos.takeProfit!!) == true) {
                binding.takeProfitResultView.text = pos.takeProfitResult?.let { formatResultProfit(it, account.currency) }
                clearTakeProfitLabel()
            } else {
                binding.takeProfitResultView.text = null
                if (pos.takeProfitBound != null) showTakeProfitBound(instrument, pos.takeProfitBound!!) else clearTakeProfitLabel()
            }

            // Same three cases as take profit, applied to the stop-loss value, bound and result.
            if (pos.stopLoss == null) {
                clearStopLossLabel()
                binding.stopLossResultView.text = null
            } else if (pos.stopLossBound != null && pos.stopLossBound?.isValid(pos.stopLoss!!) == true) {
                binding.stopLossResultView.text = pos.stopLossResult?.let { formatResultProfit(it, account.currency) }
                clearStopLossLabel()
            } else {
                binding.stopLossResultView.text = null
                if (pos.stopLossBound != null) showStopLossBound(instrument, pos.stopLossBound!!) else clearStopLossLabel()
            }

            with(binding.confirmLayout) {
                // Buy types get the buy selector and the interactive color; every other type gets
                // the sell styling and the danger color.
                confirmButtonView.setBackgroundResource(
                    if (pos.type.isBuyType) {
                        R.drawable.button_buy_selector
                    } else {
                        R.drawable.button_sell_selector
                    }
                )

                val color = if (pos.type.isBuyType) interactiveColor else dangerColor
                limitFlagView.setTextColor(color)
                stopFlagView.setTextColor(color)
                tpFlagView.setTextColor(color)
                slFlagView.setTextColor(color)

                // Limit and stop flags follow the order type, while the TP and SL flags appear
                // only when those values are set.
                limitFlagView.visible(pos.type.isLimit)
                stopFlagView.visible(pos.type.isStop)
                tpFlagView.visible(pos.takeProfit != null)
                slFlagView.visible(pos.stopLoss != null)

                confirmLabelView.setText(
                    if (pos.type.isBuyType) R.string.new_order_label_confirm_buy
                    else R.string.new_order_label_confirm_sell
                )
                confirmPriceView.text = pos.price.toPriceFormat(instrument)

                // Captured when this summary is shown, so the form tag reflects the panel state at
                // that moment, not at the click.
                val layout = if (panelState == PanelState.FULL) "full" else "short"

                // The click sends the values held in this summary, not what the edit fields show
                // at click time; a new summary replaces the listener.
                confirmButtonView.setOnClickListener {
                    viewModel.placeOrder(
                        instrument.symbol,
                        pos.type,
                        pos.volume,
                        pos.deviation,
                        pos.price,
                        pos.stopLoss,
                        pos.takeProfit,
                        mapOf("form" to layout)
                    )
                }
            }
        }
    }

    /**
     * The line is hidden for an empty list. Its color compares the first candle's open with the
     * last one's close: 1.10 to 1.12 is blue, while a fall or an equal close uses the danger
     * color.
     */
    private fun showSparkLine(points: List<Candle>) {
        binding.symbolInfoLayout.sparkLine.visible(points.isNotEmpty())

        if (points.isNotEmpty()) {
            binding.symbolInfoLayout.sparkLine.setItems(points, false)
            binding.symbolInfoLayout.sparkLine.color = ContextCompat.getColor(
                requireContext(),
                if (points.first().open < points.last().close) {
                    R.color.blue_0376bc
                } else {
                    R.color.c_danger
                }
            )
            binding.symbolInfoLayout.sparkLine.invalidate()
        }
    }

    /**
     * Bound text is always replaced, but its color is updated only when the field holds a value;
     * an empty field keeps the previous color.
     */
    private fun showStopLossBound(instrument: Instrument, bound: SimplePriceBound) {
        binding.stopLossBoundsView.text = formatBoundText(bound, instrument)
        binding.stopLossEditView.value?.let {
            val valid = bound.isValid(it.toDouble())
            binding.stopLossBoundsView.setTextColor(if (valid) textColor else dangerColor)
        }
    }

    private fun clearStopLossLabel() {
        binding.stopLossBoundsView.text = null
    }

    /**
     * Take-profit counterpart of showStopLossBound, with the same color rule.
     */
    private fun showTakeProfitBound(instrument: Instrument, bound: SimplePriceBound) {
        binding.takeProfitBoundsView.text = formatBoundText(bound, instrument)
        binding.takeProfitEditView.value?.let {
            val valid = bound.isValid(it.toDouble())
            binding.takeProfitBoundsView.setTextColor(if (valid) textColor else dangerColor)
        }
    }

    /**
     * Checks the price field against the bound and colors the label accordingly, keeping the old
     * color when the field is empty.
     */
    private fun showPriceBound(instrument: Instrument, bound: SimplePriceBound) {
        binding.priceBoundsView.text = formatBoundText(bound, instrument)
        binding.priceEditView.value?.let {
            val valid = bound.isValid(it.toDouble())
            binding.priceBoundsView.setTextColor(if (valid) textColor else dangerColor)
        }
    }

    /**
     * The when is exhaustive over the two bound kinds: a ceiling formats as a maximum label, a
     * floor as a minimum label.
     */
    private fun formatBoundText(bound: SimplePriceBound, instrument: Instrument): String {
        return when (bound) {
            is SimplePriceBound.CeilingBound -> getString(
                R.string.order_view_label_close_order_bounds_max,
                bound.value.toPriceFormat(instrument)
            )
            is SimplePriceBound.FloorBound -> getString(
                R.string.order_view_label_close_order_bounds_min,
                bound.value.toPriceFormat(instrument)
            )
        }
    }

    private fun clearPriceBoundLabel() {
        binding.priceBoundsView.text = null
    }

    /**
     * Only the loading state disables the three buttons; every other state enables them again, and
     * an error state also shows a short toast.
     */
    private fun showTradeState(action: CalendarLoadState) {
        binding.confirmLayout.confirmButtonView.isEnabled = action !is ProfitLossResultLoading
        binding.tradeButtonsLayout.buyButtonView.isEnabled = action !is ProfitLossResultLoading
        binding.tradeButtonsLayout.sellButtonView.isEnabled = action !is ProfitLossResultLoading

        if (action is ErrorWithAction) {
            Toast.makeText(
                requireContext(),
                action.e.getLocalizedMessage(requireContext()),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Rebuilds the type buttons for the draft and checks its type. Deviation shows for regular
     * types and price for pending ones, with INVISIBLE keeping their space; the first draft while
     * collapsed flips to the settings page and opens the panel to PRIMARY.
     */
    private fun showOrder(order: OrderDraft) {
        bindOrderTypes(order.types)
        selectOrderType(order.type)
        binding.deviationView.visibleOrInvisible(order.type.isRegular)
        binding.priceEditView.visibleOrInvisible(order.type.isPending)
        binding.priceEditView.value = order.price
        binding.priceLabelView.setText(
            when {
                order.type.isPending -> R.string.new_order_label_order_price
                else -> R.string.new_order_label_deviation
            }
        )

        if (panelState == PanelState.COLLAPSED) {
            showSettingsPage()
            setPanelState(PanelState.PRIMARY)
        }
    }

    /**
     * Buy and sell share the market-order label; any type outside these six throws
     * IllegalStateException.
     */
    private fun getOrderTypeLabel(type: Order.Type): String {
        return getString(
            when (type) {
                Order.Type.BUY,
                Order.Type.SELL -> R.string.new_order_label_market_order
                Order.Type.BuyLimit -> R.string.new_order_label_buy_limit
                Order.Type.SellLimit -> R.string.new_order_label_sell_limit
                Order.Type.BuyStop -> R.string.new_order_label_buy_stop
                Order.Type.SellStop -> R.string.new_order_label_sell_stop
                else -> throw IllegalStateException()
            }
        )
    }

    /**
     * All buttons are recreated on every draft. Background depends on position: with three types
     * the first is rounded at the start, the last at the end, the middle square; a single type
     * matches index 0 first and gets the start shape.
     */
    private fun bindOrderTypes(types: List<Order.Type>) {
        binding.orderTypeContainerView.removeAllViews()

        types.forEachIndexed { index, orderType ->
            val button = layoutInflater.inflate(
                R.layout.item_order_type,
                binding.orderTypeContainerView,
                false
            ) as RadioButton
            binding.orderTypeContainerView.addView(button)
            button.tag = orderType
            button.text = getOrderTypeLabel(orderType)
            when (index) {
                0 -> button.setBackgroundResource(R.drawable.selector_rounded_start)
                types.size - 1 -> button.setBackgroundResource(R.drawable.selector_rounded_end)
                else -> button.setBackgroundResource(R.drawable.selector_square)
            }
        }
    }

    /**
     * Checks the first button whose tag equals the type; when none matches, nothing changes.
     */
    private fun selectOrderType(type: Order.Type) {
        binding.orderTypeContainerView.children.firstOrNull {
            it.tag == type
        }.also {
            (it as RadioButton?)?.isChecked = true
        }
    }

    /**
     * Sell shows the bid and buy the ask. The quote is kept in the price field's tag, the bid
     * becomes the default for price, take profit and stop loss, and the clear listeners are
     * reassigned on every quote.
     */
    private fun updateQuoteViews(instrument: Instrument, quote: Quote) {
        binding.symbolInfoLayout.askView.text = quote.ask.toPriceFormat(instrument)
        binding.symbolInfoLayout.bidView.text = quote.bid.toPriceFormat(instrument)
        binding.tradeButtonsLayout.sellPriceView.text = quote.bid.toPriceFormat(instrument)
        binding.tradeButtonsLayout.buyPriceView.text = quote.ask.toPriceFormat(instrument)
        binding.tradeButtonsLayout.spreadView.text = quote.getSpreadFormatted(instrument)

        binding.priceEditView.tag = quote
        binding.priceEditView.defaultValue = quote.bid
        binding.takeProfitEditView.defaultValue = quote.bid
        binding.takeProfitEditView.hint = getString(R.string.open_order_view_hint_not_set)
        binding.takeProfitClearView.setOnClickListener {
            resetTakeProfitInput()
        }

        binding.stopLossEditView.defaultValue = quote.bid
        binding.stopLossEditView.hint = getString(R.string.open_order_view_hint_not_set)
        binding.stopLossClearView.setOnClickListener {
            resetStopLossInput()
        }
    }

    /**
     * Empties the take-profit field and its bound label together, so no stale bound stays under an
     * empty field.
     */
    private fun resetTakeProfitInput() {
        binding.takeProfitEditView.value = null
        clearTakeProfitLabel()
    }

    /**
     * Same reset for the stop-loss field and its bound label.
     */
    private fun resetStopLossInput() {
        binding.stopLossEditView.value = null
        clearStopLossLabel()
    }

    private fun clearTakeProfitLabel() {
        binding.takeProfitBoundsView.text = null
    }

    /**
     * A null type tells the view model that no order is being composed.
     */
    private fun clearOrderType() {
        viewModel.setOrderType(null)
    }

    /**
     * Returns early when the state is unchanged. Example: collapsedHeight 800, handleHeight 150
     * and primaryOffset 0 give translations of 800 for COLLAPSED, 800 - 150 - 10 - 0 = 640 for
     * PRIMARY, and 0 for FULL.
     */
    private fun setPanelState(state: PanelState) {
        if (panelState == state) return

        if (state == PanelState.COLLAPSED) {
            // Focus is cleared only when collapsing, so no edit field inside the hidden panel
            // keeps it.
            binding.root.clearFocus()
        }

        val translation = when (state) {
            PanelState.COLLAPSED -> collapsedHeight
            PanelState.PRIMARY -> collapsedHeight - handleHeight - 10 - primaryOffset
            PanelState.FULL -> 0f
        }
        binding.settingsLayoutView.animate().translationY(translation).withLayer().start()
        binding.settingsView.setDrawables(
            if (state == PanelState.FULL) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        )
        binding.handleView.setImageResource(
            if (state == PanelState.FULL) R.drawable.ic_handle_down else R.drawable.ic_handle
        )
        binding.settingsLayoutView.setBackgroundResource(
            if (state == PanelState.FULL) {
                R.drawable.bg_rounded_bottom_dialog
            } else {
                R.drawable.bg_rounded_bottom_dialog_shadow
            }
        )

        // Symbol info fades in from transparent only in FULL and is hidden in the other two
        // states.
        if (state == PanelState.FULL) {
            binding.symbolInfoLayout.root.alpha = 0f
            binding.symbolInfoLayout.root.show()
            binding.symbolInfoLayout.root.animate().alpha(1f).withLayer().start()
        } else {
            binding.symbolInfoLayout.root.hide()
        }

        // Recorded last, so the earlier checks in this method still see the old state.
        panelState = state
    }

    /**
     * Locale.ROOT keeps a dot as the decimal separator whatever the device language: a percent of
     * 3.14159 becomes "3.14" and 42.06 points become "42.1".
     */
    private fun formatResultProfit(
        result: ProfitResult,
        currencyCode: String
    ): String {
        return getString(
            R.string.new_order_label_result_profit,
            result.profit.toMoneyFormatWithCurrency(currencyCode),
            String.format(Locale.ROOT, "%.2f", result.percent),
            String.format(Locale.ROOT, "%.1f", result.points)
        )
    }

    /**
     * COLLAPSED is off screen, PRIMARY shows the top strip, and FULL shows the whole panel at
     * translation 0.
     */
    enum class PanelState {
        COLLAPSED, PRIMARY, FULL
    }

    /**
     * Child 1 of the flipper holds the settings page; the switch happens only when a different
     * child is showing.
     */
    private fun showSettingsPage() {
        if (binding.flipperView.displayedChild != 1) {
            binding.flipperView.displayedChild = 1
        }
    }

    /**
     * Child 0 is the main page, selected when the order draft becomes null.
     */
    private fun showMainPage() {
        if (binding.flipperView.displayedChild != 0) {
            binding.flipperView.displayedChild = 0
        }
    }
}
