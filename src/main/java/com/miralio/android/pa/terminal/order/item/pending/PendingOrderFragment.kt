/*
 * Shows one pending order for an instrument and lets the user edit its opening price or its
 * take-profit and stop-loss. After the view is created it attaches to PendingOrderPresenter, which
 * calls bindOrder, onCurrentPrice, onSltpBounds, onBoundChanged and showError. bindOrder fills the
 * views, sets up the click handlers and starts two listeners. Price edits and the bound from
 * onBoundChanged are passed to fw5.r, and take-profit/stop-loss edits with their bounds are passed
 * to fw5.q. Their lambdas update the bound captions, colour them red when out of range, and enable
 * or disable the apply buttons.
 */
package com.miralio.android.pa.terminal.order.item.pending

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.android.pa.R
import com.miralio.android.pa.terminal.data.getTypeCaption
import com.miralio.android.pa.terminal.terminal.TerminalActivity
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.google.android.material.color.MaterialColors
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_pending_order.*
import com.miralio.core.utils.toDateTimeFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toVolumeFormat
import unnamed.AppConfig
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.Optional
import com.miralio.android.pa.terminal.data.order.Order
import unnamed.OpenPriceKeyboard
import unnamed.PendingOrderPresenter
import unnamed.PendingOrderView
import unnamed.ProtectionKeyboard
import unnamed.ErrorMessageMapper
import unnamed.StepValueCalculator
import unnamed.SymbolFormatter
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.AnalyticsTracker
import unnamed.disposeWhenDestroyed
import unnamed.fw5
import unnamed.gone
import unnamed.invisible
import unnamed.k76
import com.miralio.android.uikit.utils.setVisible
import unnamed.visible

/**
 * Both editors start collapsed; changes are sent only through presenter.updateOrder when an apply
 * button is pressed with a value that differs from the order.
 */
class PendingOrderFragment : DaggerBaseFragment(), PendingOrderView {

    /**
     * Each of the three value streams gets an empty Optional once its view is bound, so a cleared
     * field is a real value rather than a missing one.
     */
    private val slValueSubject = k76.create<Optional<Double>>()
    private val tpValueSubject = k76.create<Optional<Double>>()
    private val sltpSubject = k76.create<Pair<Double, Double>>()
    private val priceSubject = k76.create<Optional<Double>>()

    /**
     * Fed by onBoundChanged and paired with priceSubject in listenPriceChanges to check the
     * opening price against the bound.
     */
    private val boundSubject = k76.create<Double>()

    @Inject
    lateinit var presenter: PendingOrderPresenter

    @Inject
    lateinit var dataFormatter: AccountModel

    @Inject
    lateinit var tradeSettings: AppConfig

    @Inject
    lateinit var cacheManager: AnalyticsTracker

    @Inject
    lateinit var plKeyboard: Provider<ProtectionKeyboard>

    @Inject
    lateinit var openPriceKeyboard: Provider<OpenPriceKeyboard>

    /**
     * Until bindOrder swaps in the instrument's digit count, prices use the default format, so an
     * early onCurrentPrice is shown with default precision.
     */
    private var priceFormatter: (Double) -> String = {
        it.toPriceFormat()
    }

    /**
     * Lazy because requireContext() fails before the fragment is attached; falls back to red if
     * the theme lacks the attribute.
     */
    private val dangerColor = lazy {
        MaterialColors.getColor(requireContext(), R.attr.dangerColor, Color.RED)
    }

    /**
     * Caption colour used when a value is inside its bound.
     */
    private val inactiveColor = Color.parseColor("#7d8184")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both editors are collapsed before the presenter is attached, so the read-only panels are
        // what bindOrder first fills.
        hideTpslEditor()
        hidePriceEditor()
        // Dismissing by hand cancels the running hide animation so its end action does not run
        // later.
        closeErrorButton
            .setOnClickListener {
                errorLayout.animate().cancel()
                errorLayout.setVisible(false)
            }
        presenter.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pending_order, container, false)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Sets up every view for one order; all click handlers capture this order, so a later call
     * replaces them with handlers for the new order. The formatter is swapped first so the bound
     * captions built by the listeners use the instrument's digits.
     */
    @SuppressLint("SetTextI18n")
    override fun bindOrder(instrument: Instrument, order: Order) {

        priceFormatter = {
            it.toPriceFormat(instrument.digits)
        }
        bindOpeningPrice(instrument, order)
        bindTakeProfit(instrument, order)
        bindStopLoss(instrument, order)

        // Rounds through the decimal string, not the raw binary double, so values match what a
        // view with instrument.digits decimals holds. For example, with 5 digits, 1.123456 becomes
        // 1.12346 (HALF_UP).
        fun Double.round(): Double {
            val bd = BigDecimal(toString()).setScale(instrument.digits, RoundingMode.HALF_UP)
            return bd.toDouble()
        }

        symbolView.text = SymbolFormatter.format(instrument)
        typeView.text = order.getTypeCaption()
        volumeView.text = getString(
            R.string.terminal_account_details_label_volume,
            order.volume.toVolumeFormat()
        )

        openingPriceView.value = order.openPrice
        // A stored 0.0 means no take-profit, so it is shown as an empty field; the same applies to
        // stop-loss below.
        takeProfitView.value = order.takeProfit.takeIf { it != 0.0 }
        stopLossView.value = order.stopLoss.takeIf { it != 0.0 }

        dateView.text = order.openTime.toDateTimeFormat()
        idView.text = "#${order.id}"
        closeOrderButton.setOnClickListener {
            presenter.closeOrder()
        }

        // hideTpslEditor clears both fields, so the order's saved values must be restored
        // afterwards.
        fun resetTpslAction() {
            hideTpslEditor()
            takeProfitView.value = order.takeProfit.takeIf { it != 0.0 }
            stopLossView.value = order.stopLoss.takeIf { it != 0.0 }
        }

        tpslEditView.setOnClickListener {
            showTpslEditor()
        }

        tpslCancelView.setOnClickListener {
            resetTpslAction()
        }

        // A field that is empty counts as 0.0, which matches a stored 0.0 after rounding. So if
        // nothing changed, the editor just closes and no request is sent.
        tpslApplyView.setOnClickListener {
            val tp: Double = takeProfitPrice ?: 0.0
            val doubleValue = order.takeProfit.round()
            if (tp == doubleValue && (stopLossPrice ?: 0.0) == (order.stopLoss.round())) {
                resetTpslAction()
            } else {
                // An unticked checkbox sends null for that side; the values are sent unrounded.
                presenter.updateOrder(
                    openPrice = order.openPrice,
                    takeProfit = takeProfitPrice.takeIf { tpCheckBox.isChecked },
                    stopLoss = stopLossPrice.takeIf { slCheckBox.isChecked }
                )
            }
        }

        priceEditView.setOnClickListener {
            showPriceEditor()
        }

        priceCancelView.setOnClickListener {
            hidePriceEditor()
            openingPriceView.value = order.openPrice
        }

        priceApplyView.setOnClickListener {
            // Compared to the rounded stored price. An empty field never equals a number, so it
            // falls through and resends order.openPrice.
            if (openingPrice == (order.openPrice.round())) {
                hidePriceEditor()
            } else {
                // Changing the opening price sends null for both take-profit and stop-loss.
                presenter.updateOrder(
                    openPrice = openingPrice ?: order.openPrice,
                    takeProfit = null,
                    stopLoss = null
                )
            }
        }

        viewChartButton.setOnClickListener {
            TerminalActivity.start(requireActivity(), order.symbol)
        }

        listenPriceChanges(order)
        listenSltpChanges(order)
    }

    override fun onCurrentPrice(value: Double) {
        currentPriceView.text = priceFormatter.invoke(value)
    }

    /**
     * Pairs are stored as (stop-loss, take-profit), and listenSltpChanges unpacks them in that
     * order.
     */
    override fun onSltpBounds(stopLossBound: Double, takeProfitBound: Double) {
        sltpSubject.e(Pair(stopLossBound, takeProfitBound))
    }

    override fun onBoundChanged(value: Double) {
        boundSubject.e(value)
    }

    /**
     * Detaching happens before the views are torn down.
     */
    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * These read the views directly; null means the field is empty.
     */
    private val openingPrice: Double? get() = openingPriceView.value
    private val takeProfitPrice: Double? get() = takeProfitView.value
    private val stopLossPrice: Double? get() = stopLossView.value

    private fun showPriceEditor() {
        pricePanelView.gone()
        priceEditingPanelView.visible()
        openingPriceView.isEditable = true
        openingPriceBoundsView.visible()
    }

    /**
     * The checkboxes start out matching whether each field holds a value. When editing starts
     * right after bindOrder, that is whether the order has a non-zero level.
     */
    private fun showTpslEditor() {
        tpslPanelView.gone()
        tpslEditingPanelView.visible()
        slCheckBox.visible()
        tpCheckBox.visible()
        tpBoundsView.visible()
        slBoundsView.visible()
        takeProfitView.isEditable = true
        stopLossView.isEditable = true
        tpCheckBox.isChecked = takeProfitView.value != null
        slCheckBox.isChecked = stopLossView.value != null
    }

    private fun hidePriceEditor() {
        pricePanelView.visible()
        priceEditingPanelView.gone()
        openingPriceView.isEditable = false
        openingPriceBoundsView.invisible()
    }

    private fun hideTpslEditor() {
        tpslPanelView.visible()
        tpslEditingPanelView.gone()
        slCheckBox.invisible()
        tpCheckBox.invisible()
        tpBoundsView.invisible()
        slBoundsView.invisible()
        takeProfitView.isEditable = false
        stopLossView.isEditable = false

        // Fields are emptied on close, so callers that cancel must put the order's values back.
        takeProfitView.value = null
        stopLossView.value = null
    }

    /**
     * Tapping the field opens a keyboard from the provider seeded with the current value, then the
     * default value, then 0.0. The keyboard's result is written back to the field.
     */
    private fun bindOpeningPrice(instrument: Instrument, order: Order) {
        openingPriceView.decimalSize = instrument.digits
        openingPriceView.setStepValue(StepValueCalculator.calculate(instrument))
        openingPriceView.setOnClickListener {
            val keyboard = openPriceKeyboard.get()
            // The callback is set on each tap so the keyboard writes into this field.
            keyboard.callback = { openingPriceView.value = it }
            val request = OpenPriceKeyboard.OpenPriceRequest(
                instrument = instrument,
                value = openingPriceView.value ?: openingPriceView.defaultValue ?: 0.0
            )
            keyboard.show(request, openingPriceView)
        }
        // Every value change, including clearing, is pushed so the bound check runs again.
        openingPriceView.setOnValueChangeListener {
            priceSubject.e(Optional.f(it))
        }
        priceSubject.e(Optional.a())
    }

    /**
     * Like the opening price, but the keyboard request also carries side, open price and volume. A
     * checkbox controls whether a take-profit is sent at all.
     */
    private fun bindTakeProfit(instrument: Instrument, order: Order) {
        takeProfitView.decimalSize = instrument.digits
        takeProfitView.setStepValue(StepValueCalculator.calculate(instrument))
        takeProfitView.setOnClickListener {
            val request = ProtectionKeyboard.ProtectionRequest(
                type = ProtectionKeyboard.ProtectionType.TP,
                instrument = instrument,
                commandType = order.type,
                openingPrice = order.openPrice,
                volume = order.volume,
                currentValue = takeProfitView.value ?: takeProfitView.defaultValue ?: 0.0
            )
            val keyboard = plKeyboard.get().apply {
                callback = { takeProfitView.value = it }
            }
            keyboard.show(request, takeProfitView)
        }
        // Entering a value ticks the checkbox. That fires the checked listener, which does nothing
        // because the field is already filled.
        takeProfitView.setOnValueChangeListener {
            if (it != null) {
                tpCheckBox?.isChecked = true
            }
            tpValueSubject.e(Optional.f(it))
        }
        tpValueSubject.e(Optional.a())

        // Unticking clears the field. Ticking an empty field fills in the default value, which
        // listenSltpChanges sets to the take-profit bound.
        tpCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                takeProfitView.value = null
            } else {
                if (takeProfitView.value == null) {
                    takeProfitView.value = takeProfitView.defaultValue
                }
            }
        }
        // The click listener sees the state after the toggle, so only a tick that turns the box on
        // opens the keyboard.
        tpCheckBox.setOnClickListener {
            if (tpCheckBox.isChecked) {
                takeProfitView.performClick()
            }
        }
    }

    /**
     * Mirrors bindTakeProfit for the stop-loss field, its checkbox and the SL keyboard type.
     */
    private fun bindStopLoss(instrument: Instrument, order: Order) {
        stopLossView.decimalSize = instrument.digits
        stopLossView.setStepValue(StepValueCalculator.calculate(instrument))
        stopLossView.setOnClickListener {
            val request = ProtectionKeyboard.ProtectionRequest(
                type = ProtectionKeyboard.ProtectionType.SL,
                instrument = instrument,
                commandType = order.type,
                openingPrice = order.openPrice,
                volume = order.volume,
                currentValue = stopLossView.value ?: stopLossView.defaultValue ?: 0.0
            )
            val keyboard = plKeyboard.get().apply {
                callback = { stopLossView.value = it }
            }
            keyboard.show(request, stopLossView)
        }
        stopLossView.setOnValueChangeListener {
            if (it != null) {
                slCheckBox?.isChecked = true
            }
            slValueSubject.e(Optional.f(it))
        }
        slValueSubject.e(Optional.a())
        slCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                stopLossView.value = null
            } else {
                if (stopLossView.value == null) {
                    stopLossView.value = stopLossView.defaultValue
                }
            }
        }
        slCheckBox.setOnClickListener {
            if (slCheckBox.isChecked) {
                stopLossView.performClick()
            }
        }
    }

    /**
     * The error stays visible for one second and then hides.
     */
    override fun showError(throwable: Throwable) {
        // The synthetic view is null when no view exists, for example after onDestroyView.
        if (errorLayout == null) return

        // Cancelling first keeps a hide scheduled by an earlier error from cutting this message
        // short.
        errorLayout.animate().cancel()
        errorView.text = ErrorMessageMapper.map(throwable, requireContext())
        errorLayout.setVisible(true)
        // The safe call covers the view being gone when the delayed action runs.
        errorLayout.animate()
            .setStartDelay(1000)
            .withEndAction { errorLayout?.setVisible(false) }
            .start()
    }

    private fun getErrorColor(): Int {
        return dangerColor.value
    }

    /**
     * For each price and bound pair, the lambda chooses min or max by order type. BuyStop and
     * SellLimit need the price above the bound; BuyLimit and SellStop need it below. Other types
     * leave the caption and the button untouched.
     */
    private fun listenPriceChanges(order: Order) {
        fw5.r(priceSubject, boundSubject) { priceItem: Optional<Double>, bound: Double ->
            when (order.type) {
                Order.OrderType.BuyStop, Order.OrderType.SellLimit -> {
                    openingPriceBoundsView.text = getString(
                        R.string.order_view_label_close_order_bounds_min,
                        priceFormatter(bound)
                    )
                    // An empty field is invalid here. For example, with bound 1.1000 and price
                    // 1.1050 the order is valid; with price 1.0950 it is not.
                    updatePriceEditState(priceItem.orNull?.let { bound < it } ?: false)
                }

                Order.OrderType.BuyLimit, Order.OrderType.SellStop -> {
                    openingPriceBoundsView.text = getString(
                        R.string.order_view_label_close_order_bounds_max,
                        priceFormatter(bound)
                    )
                    updatePriceEditState(priceItem.orNull?.let { bound > it } ?: false)
                }
                else -> {}
            }
        }.S0()
            .disposeWhenDestroyed(this, "price")
    }

    /**
     * The apply button and the caption colour follow the same flag.
     */
    private fun updatePriceEditState(isValidPriceValue: Boolean) {
        priceApplyView.isEnabled = isValidPriceValue
        openingPriceBoundsView.setTextColor(
            if (isValidPriceValue) inactiveColor else getErrorColor()
        )
    }

    /**
     * Each update also refreshes the default values the checkboxes fill in. Sell-side orders need
     * stop-loss above its bound and take-profit below; buy-side orders need the reverse. An empty
     * field is always valid, so a protection can be removed. Other types leave captions and the
     * button untouched.
     */
    private fun listenSltpChanges(order: Order) {
        fw5.q(sltpSubject, tpValueSubject, slValueSubject)
        { sltp: Pair<Double, Double>,
            tpPriceItem: Optional<Double>,
            slPriceItem: Optional<Double> ->
            val (sl, tp) = sltp
            // Defaults come from the presenter's bounds, so ticking a box sets the field to its
            // bound.
            stopLossView.defaultValue = sl
            takeProfitView.defaultValue = tp
            when (order.type) {
                Order.OrderType.SELL,
                Order.OrderType.SellLimit,
                Order.OrderType.SellStop -> {
                    tpBoundsView.text = getString(
                        R.string.order_view_label_close_order_bounds_max,
                        priceFormatter(tp)
                    )
                    slBoundsView.text = getString(
                        R.string.order_view_label_close_order_bounds_min,
                        priceFormatter(sl)
                    )

                    // With a stop-loss bound of 1.2000, a sell order's stop-loss of 1.2100 is
                    // valid and 1.1900 is not.
                    val stopLossIsValid = slPriceItem.orNull?.let { sl < it } ?: true
                    val takeProfitIsValid = tpPriceItem.orNull?.let { tp > it } ?: true

                    updateTpslEditState(
                        isValidSlPriceValue = stopLossIsValid,
                        isValidTpPriceValue = takeProfitIsValid
                    )
                }
                Order.OrderType.BUY,
                Order.OrderType.BuyLimit,
                Order.OrderType.BuyStop -> {
                    tpBoundsView.text = getString(
                        R.string.order_view_label_close_order_bounds_min,
                        priceFormatter(tp)
                    )
                    slBoundsView.text = getString(
                        R.string.order_view_label_close_order_bounds_max,
                        priceFormatter(sl)
                    )

                    // With a stop-loss bound of 1.1000, a buy order's stop-loss of 1.0950 is valid
                    // and 1.1050 is not.
                    val stopLossIsValid = slPriceItem.orNull?.let { sl > it } ?: true
                    val takeProfitIsValid = tpPriceItem.orNull?.let { tp < it } ?: true

                    updateTpslEditState(
                        isValidSlPriceValue = stopLossIsValid,
                        isValidTpPriceValue = takeProfitIsValid
                    )
                }
                else -> {}
            }
        }.T0 { }
            .disposeWhenDestroyed(this, "sltp")
    }

    /**
     * Apply is enabled only when both sides are valid; each caption turns red on its own.
     */
    private fun updateTpslEditState(isValidSlPriceValue: Boolean, isValidTpPriceValue: Boolean) {
        tpslApplyView.isEnabled = isValidSlPriceValue && isValidTpPriceValue
        tpBoundsView.setTextColor(
            if (isValidTpPriceValue) inactiveColor else getErrorColor()
        )
        slBoundsView.setTextColor(
            if (isValidSlPriceValue) inactiveColor else getErrorColor()
        )
    }
}
