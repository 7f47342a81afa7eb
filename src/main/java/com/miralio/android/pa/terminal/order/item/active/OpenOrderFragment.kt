/*
 * Shows one open trade order and lets the user edit its take-profit and stop-loss levels. The
 * presenter is attached at the end of onViewCreated and calls back into the show methods.
 * showOrder fills the header and footer, wires the two level fields and starts listenSltpChanges.
 * Edits to the fields and bound updates from the presenter go into three subjects. A lambda then
 * checks the levels against the bounds, colours the bound labels and turns the Apply button on or
 * off. Apply sends changed levels to presenter.updateTpsl, and Cancel puts back the read-only
 * panel with the stored levels.
 */
package com.miralio.android.pa.terminal.order.item.active

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.miralio.android.pa.R
import com.miralio.android.pa.terminal.data.getTypeCaption
import com.miralio.android.pa.terminal.terminal.TerminalActivity
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Provider
import com.miralio.core.utils.toDateTimeFormat
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitFormat
import com.miralio.core.utils.toVolumeFormat
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.ContextColorUtils
import unnamed.ErrorMessageMapper
import com.miralio.core.utils.Binding
import unnamed.FragmentOrderBinding
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.LifecycleExtensions
import unnamed.OpenOrderPresenter
import unnamed.OpenOrderView
import com.miralio.android.pa.terminal.data.order.Order
import unnamed.Order.OrderType
import unnamed.OrderShareHelper
import unnamed.ProtectionKeyboard
import unnamed.ProtectionKeyboard.ProtectionRequest
import unnamed.ProtectionKeyboard.ProtectionType
import unnamed.StepValueCalculator
import unnamed.SymbolFormatter
import unnamed.TpslPanelBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.ViewUtils
import unnamed.fw5
import unnamed.k76
import unnamed.ki0
import unnamed.ww5
import java.lang.reflect.Method

class OpenOrderFragment :
    DaggerViewBindingFragment<FragmentOrderBinding>(bindingInflater()), OpenOrderView {

    /**
     * Receives the view calls from attachView, and takes the TP/SL update, the share callback and
     * the account id.
     */
    @Inject
    lateinit var presenter: OpenOrderPresenter

    /**
     * Supplies the login for sharing and the currency shown after profit, swap and commission.
     */
    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var tradeSettings: AnalyticsTracker

    /**
     * get() is called on every click on a level field, and the result is shown for that one edit.
     */
    @Inject
    lateinit var plKeyboard: Provider<ProtectionKeyboard>

    /**
     * Starts without instrument digits. showOrder replaces it so that the open price and bound
     * labels use the digits of the order's instrument.
     */
    private var priceFormatter: (Double) -> String = { it.toPriceFormat() }

    private val stopLossSubject: k76<ki0<Double>> = k76.u1()
    private val takeProfitSubject: k76<ki0<Double>> = k76.u1()
    private val sltpSubject: k76<Pair<Double, Double>> = k76.u1()
    /**
     * Lazy because requireContext only works once the fragment is attached. It colours a bound
     * label whose level fails the check.
     */
    private val dangerColor by lazy { ContextColorUtils.resolveColor(R.attr.dangerColor, requireContext()) }
    /**
     * Fixed colour for a bound label whose level passes the check or is empty.
     */
    private val neutralColor = Color.parseColor("#7d8184")

    /**
     * Applies the edited levels, or just closes the editor when nothing differs from the order.
     */
    private fun onTpslApplyClick(
        round: (Double) -> Double,
        order: Order,
        tpslCancel: () -> Unit,
        panel: TpslPanelBinding,
        view: View
    ) {
        // An empty field counts as 0.0, which matches the order's 0.0 for an unset level. The
        // stored levels are rounded to the instrument digits first. For example, with 5 digits a
        // stored TP of 1.123456 becomes 1.12346, so a field showing 1.12346 counts as unchanged.
        if (getTakeProfitValue() ?: 0.0 == round(order.takeProfit)
            && getStopLossValue() ?: 0.0 == round(order.stopLoss)
        ) {
            tpslCancel()
            return
        }
        // An unchecked box sends null for that level, whatever its field shows.
        presenter.updateTpsl(
            if (panel.tpCheckBox.isChecked) getTakeProfitValue() else null,
            if (panel.slCheckBox.isChecked) getStopLossValue() else null
        )
    }

    private fun runTpslCancel(tpslCancel: () -> Unit, view: View) {
        tpslCancel()
    }

    /**
     * context is null once the fragment is detached, and then nothing is shared. The callback
     * passed last reports back to the presenter.
     */
    private fun onShareOrderClick(order: Order, view: View) {
        context?.let { context ->
            OrderShareHelper.share(
                context,
                order,
                account.login,
                presenter.accountId,
                appConfig.downloadUrl,
                {
                    presenter.onShareFinished()
                }
            )
        }
    }

    private fun onEditTpslClick(view: View) {
        showTpslEditor()
    }

    /**
     * Opens the terminal on the symbol and ticket of the order given to showOrder.
     */
    private fun openOrderSymbol(order: Order, view: View) {
        TerminalActivity.launcher.start(requireActivity(), order.symbol, order.ticket)
    }

    /**
     * Reads the presenter's current order at click time. showOrder replaces this listener with
     * openOrderSymbol.
     */
    private fun openTerminal(view: View) {
        TerminalActivity.launcher.start(
            requireActivity(),
            presenter.order.symbol,
            presenter.order.ticket
        )
    }

    private fun onErrorCloseClick(view: View) {
        // Cancelling first keeps a pending hide from showError from running after a manual close.
        binding.errorLayout.animate().cancel()
        ViewUtils.setVisible(binding.errorLayout, false)
    }

    override fun onLoadingStart() {
    }

    override fun onLoadingEnd() {
    }

    /**
     * Shows the mapped error text, then hides it when an animation started with a 1000 ms delay
     * ends.
     */
    override fun showError(throwable: Throwable) {
        val viewBinding = binding
        // Cancels any earlier error animation so its end action cannot hide this new message
        // early.
        viewBinding.errorLayout.animate().cancel()
        viewBinding.errorTextView.text = ErrorMessageMapper.toMessage(throwable, requireContext())
        ViewUtils.setVisible(viewBinding.errorLayout, true)
        viewBinding.errorLayout.animate()
            .setStartDelay(1000)
            .withEndAction {
                ViewUtils.setVisible(viewBinding.errorLayout, false)
            }
            .start()
    }

    /**
     * min becomes the stop-loss default and max the take-profit default in listenSltpChanges.
     */
    override fun showSltpBounds(
        min: Double,
        max: Double
    ) {
        sltpSubject.e(min to max)
    }

    /**
     * Switches the panel to edit mode.
     */
    private fun showTpslEditor() {
        val panel = binding.tpslPanel

        ViewUtils.gone(panel.tpslPanelView)
        ViewUtils.visible(panel.tpslEditingPanelView)

        ViewUtils.visible(panel.slCheckBox)
        ViewUtils.visible(panel.tpCheckBox)
        ViewUtils.visible(panel.tpBoundsView)
        ViewUtils.visible(panel.slBoundsView)

        panel.takeProfitView.setEditable(true)
        panel.stopLossView.setEditable(true)

        // Each box starts checked only if its field holds a value. The checked listener then has
        // nothing to change.
        panel.tpCheckBox.isChecked = panel.takeProfitView.value != null
        panel.slCheckBox.isChecked = panel.stopLossView.value != null
    }

    /**
     * Read-only mode. INVISIBLE rather than GONE keeps the boxes and bound labels taking up layout
     * space, so the panel does not shift between modes.
     */
    private fun showTpslPanel() {
        val panel = binding.tpslPanel

        ViewUtils.visible(panel.tpslPanelView)
        ViewUtils.gone(panel.tpslEditingPanelView)

        ViewUtils.invisible(panel.slCheckBox)
        ViewUtils.invisible(panel.tpCheckBox)
        ViewUtils.invisible(panel.tpBoundsView)
        ViewUtils.invisible(panel.slBoundsView)

        panel.takeProfitView.setEditable(false)
        panel.stopLossView.setEditable(false)
    }

    private fun getStopLossValue(): Double? = binding.tpslPanel.stopLossView.value
    private fun getTakeProfitValue(): Double? = binding.tpslPanel.takeProfitView.value

    override fun showOpenPrice(price: Double) {
        binding.footer.openPriceView.text = priceFormatter(price)
    }

    /**
     * Apply stays enabled only while both levels pass. Each bound label turns the danger colour
     * when its own level fails.
     */
    private fun updateTpslColors(
        hasStopLoss: Boolean,
        hasTakeProfit: Boolean
    ) {
        val panel = binding.tpslPanel
        panel.tpslApplyButton.isEnabled = hasStopLoss && hasTakeProfit
        panel.tpBoundsView.setTextColor(
            if (hasTakeProfit) {
                neutralColor
            } else dangerColor
        )
        panel.slBoundsView.setTextColor(
            if (hasStopLoss) {
                neutralColor
            } else {
                dangerColor
            }
        )
    }

    /**
     * Sets up the stop-loss field for this instrument. Its listeners replace the ones set in
     * onViewCreated and behave the same way.
     */
    private fun setupStopLoss(
        instrument: Instrument,
        order: Order
    ) {
        val panel = binding.tpslPanel
        panel.stopLossView.setDecimalSize(instrument.digits)
        panel.stopLossView.setStepValue(StepValueCalculator.stepValue(instrument))

        panel.stopLossView.setOnClickListener {
            // The keyboard starts from the field value, else from the bound default, else from
            // 0.0.
            val request = ProtectionRequest(
                ProtectionType.SL,
                instrument,
                order.type,
                order.openPrice,
                order.volume,
                (panel.stopLossView.value ?: panel.stopLossView.defaultValue) ?: 0.0
            )
            val keyboard = plKeyboard.get()
            // A value picked on the keyboard is written back into the field.
            keyboard.setOnValueSelected {
                panel.stopLossView.value = it
            }
            keyboard.show(request, panel.stopLossView)
        }

        // A non-null value checks the box, and every change, null included, is pushed into
        // stopLossSubject.
        panel.stopLossView.setOnValueChangeListener {
            if (it != null) {
                panel.slCheckBox.isChecked = true
            }
            stopLossSubject.e(ki0.f(it))
        }

        // Emits ki0.a() once, without waiting for any edit, so stopLossSubject holds an item even
        // if the field never changes.
        stopLossSubject.e(ki0.a())

        // Unchecking clears the level. Checking an empty field fills it with the default, which
        // listenSltpChanges sets to the minimum bound.
        panel.slCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                panel.stopLossView.value = null
            } else {
                if (panel.stopLossView.value == null) {
                    panel.stopLossView.value = panel.stopLossView.defaultValue
                }
            }
        }

        // A CompoundButton fires the checked listener before the click listener. So when this
        // runs, a newly checked box has already filled in the default, and the keyboard opens on
        // it.
        panel.slCheckBox.setOnClickListener {
            if (panel.slCheckBox.isChecked) {
                panel.stopLossView.performClick()
            }
        }
    }

    /**
     * Mirror of setupStopLoss for take profit: TP request type, takeProfitSubject, and the default
     * set to the maximum bound.
     */
    private fun setupTakeProfit(
        instrument: Instrument,
        order: Order
    ) {
        val panel = binding.tpslPanel
        panel.takeProfitView.setDecimalSize(instrument.digits)
        panel.takeProfitView.setStepValue(StepValueCalculator.stepValue(instrument))

        panel.takeProfitView.setOnClickListener {
            val request = ProtectionRequest(
                ProtectionType.TP,
                instrument,
                order.type,
                order.openPrice,
                order.volume,
                (panel.takeProfitView.value ?: panel.takeProfitView.defaultValue) ?: 0.0
            )
            val keyboard = plKeyboard.get()
            keyboard.setOnValueSelected {
                panel.takeProfitView.value = it
            }
            keyboard.show(request, panel.takeProfitView)
        }

        panel.takeProfitView.setOnValueChangeListener {
            if (it != null) {
                panel.tpCheckBox.isChecked = true
            }
            takeProfitSubject.e(ki0.f(it))
        }

        takeProfitSubject.e(ki0.a())

        // Replaces the checked listener set in onViewCreated with one that behaves the same way.
        panel
            .tpCheckBox
            .setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    panel.takeProfitView.value = null
                } else {
                    if (panel.takeProfitView.value == null) {
                        panel.takeProfitView.value = panel.takeProfitView.defaultValue
                    }
                }
            }

        panel.tpCheckBox.setOnClickListener {
            if (panel.tpCheckBox.isChecked) {
                panel.takeProfitView.performClick()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showProfit(profit: Double) {
        binding.footer.profitView.text = profit.toProfitFormat(
            requireContext(),
            account.currency
        )
    }

    /**
     * Called by the presenter with the order to display. It rewires every panel listener for that
     * order.
     */
    @SuppressLint("SetTextI18n")
    override fun showOrder(instrument: Instrument, order: Order) {
        // Set before anything is formatted, so the bound labels produced later use the instrument
        // digits.
        priceFormatter = {
            it.toPriceFormat(instrument.digits)
        }
        setupTakeProfit(instrument, order)
        setupStopLoss(instrument, order)

        val header = binding.header
        header.symbolPanel.setOnClickListener { openOrderSymbol(order, it) }
        header.symbolView.text = SymbolFormatter.displayName(instrument)
        header.typeView.text = order.getTypeCaption()
        header.volumeView.text = getString(
            R.string.terminal_account_details_label_volume,
            order.volume.toVolumeFormat()
        )
        header.openTimeView.text = order.openTime.toDateTimeFormat()
        header.ticketView.text = "#${order.ticket}"
        header.shareButton.setOnClickListener { onShareOrderClick(order, it) }

        val footer = binding.footer

        footer.swapView.text = "${order.swap.toMoneyFormat()} ${account.currency}"

        // A zero commission hides its row and divider. A negative one uses the commission label
        // and any other value the offset label.
        ViewUtils.setVisible(footer.commissionDividerView, order.commission != 0.0)
        ViewUtils.setVisible(footer.commissionPanelView, order.commission != 0.0)
        footer.commissionLabelView.setText(
            if (order.commission < 0) {
                R.string.terminal_account_details_label_commission
            } else {
                R.string.terminal_account_details_label_offset
            }
        )
        footer.commissionView.text = "${order.commission.toMoneyFormat()} ${account.currency}"
        footer.closePriceView.text = order.closePrice.toPriceFormat(instrument.digits)

        val panel = binding.tpslPanel
        // The order uses 0.0 for an unset level, and that is shown as an empty field.
        panel.takeProfitView.value = order.takeProfit.takeIf { it != 0.0 }
        panel.stopLossView.value = order.stopLoss.takeIf { it != 0.0 }

        // Cancel action: returns to read-only mode and discards edits by reloading the order's
        // stored levels.
        val refresh = {
            showTpslPanel()
            panel.takeProfitView.value = order.takeProfit.takeIf { it != 0.0 }
            panel.stopLossView.value = order.stopLoss.takeIf { it != 0.0 }
        }
        // Rounds HALF_UP to the instrument digits through BigDecimal. For example, with 3 digits
        // 1.2345 becomes 1.235.
        val round: (Double) -> Double = { it.toBigDecimal().setScale(instrument.digits, RoundingMode.HALF_UP).toDouble() }

        panel.tpslEditButton.setOnClickListener { onEditTpslClick(it) }
        panel.tpslCancelButton.setOnClickListener { runTpslCancel(refresh, it) }
        panel.tpslApplyButton.setOnClickListener { onTpslApplyClick(round, order, refresh, panel, it) }

        listenSltpChanges(order)
    }

    /**
     * Checks each level against the latest bounds. It also sets those bounds as the defaults used
     * when a box is checked on an empty field.
     */
    private fun listenSltpChanges(order: Order): ww5 {
        val panel = binding.tpslPanel
        // The combiner applies the bounds to the panel; the subscriber only keeps the stream alive.
        val disposable = fw5
            .q(
                sltpSubject,
                takeProfitSubject,
                stopLossSubject
            ) { sltp: Pair<Double, Double>, tp: ki0<Double>, sl: ki0<Double> ->
                val (minLimit, maxLimit) = sltp
                panel.stopLossView.defaultValue = minLimit
                panel.takeProfitView.defaultValue = maxLimit

                // Order types outside the buy and sell groups get no bound text and no validation.
                when (order.type) {
                    OrderType.BUY,
                    OrderType.BuyLimit,
                    OrderType.BuyStop -> {
                        panel.tpBoundsView.text = getString(
                            R.string.order_view_label_close_order_bounds_min,
                            priceFormatter(maxLimit)
                        )
                        panel.slBoundsView.text = getString(
                            R.string.order_view_label_close_order_bounds_max,
                            priceFormatter(minLimit)
                        )

                        // For buy orders a stop loss passes only at or below minLimit and a
                        // take profit only at or above maxLimit; an empty value always passes.
                        // With bounds 1.1000 and 1.1050, SL 1.0990 passes and TP 1.1040 fails,
                        // which disables Apply.
                        val hasStopLoss = sl.c() == null || minLimit >= sl.c()
                        val hasTakeProfit = tp.c() == null || maxLimit <= tp.c()

                        updateTpslColors(hasStopLoss, hasTakeProfit)
                    }
                    OrderType.SELL,
                    OrderType.SellLimit,
                    OrderType.SellStop -> {
                        panel.tpBoundsView.text = getString(
                            R.string.order_view_label_close_order_bounds_max,
                            priceFormatter(maxLimit)
                        )
                        panel.slBoundsView.text = getString(
                            R.string.order_view_label_close_order_bounds_min,
                            priceFormatter(minLimit)
                        )
                        // Sell orders mirror the buy rule: a stop loss must be at or above
                        // minLimit and a take profit at or below maxLimit.
                        val hasStopLoss = sl.c() == null || minLimit <= sl.c()
                        val hasTakeProfit = tp.c() == null || maxLimit >= tp.c()

                        updateTpslColors(hasStopLoss, hasTakeProfit)
                    }
                    else -> {
                    }
                }
            }
            .T0 { }
        // Binds the disposable to this fragment's lifecycle under the key "sltp".
        LifecycleExtensions.bind(disposable, this, "sltp")
        return disposable
    }

    /**
     * Detaches the presenter before the view goes away so no view call arrives after destruction.
     */
    override fun onDestroyView() {
        presenter.detachView()
        binding.errorLayout.clearAnimation()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The panel starts read-only until the user presses Edit.
        showTpslPanel()

        val panel = binding.tpslPanel

        panel
            .takeProfitView
            .setOnValueChangeListener {
                if (it != null) {
                    panel.tpCheckBox.isChecked = true
                }
                takeProfitSubject.e(ki0.f(it))
            }

        // Gives takeProfitSubject an item before any edit, as setupTakeProfit does again later.
        takeProfitSubject.e(ki0.a())

        panel
            .stopLossView
            .setOnValueChangeListener {
                if (it != null) {
                    panel.slCheckBox.isChecked = true
                }
                stopLossSubject.e(ki0.f(it))
            }

        panel
            .tpCheckBox
            .setOnCheckedChangeListener { checkBox, isChecked ->
                onTakeProfitCheckChanged(
                    panel = panel,
                    checkBox = checkBox,
                    isChecked = isChecked
                )
            }

        panel
            .slCheckBox
            .setOnCheckedChangeListener { checkBox, isChecked ->
                onStopLossCheckChanged(
                    panel = panel,
                    checkBox = checkBox,
                    isChecked = isChecked
                )
            }

        stopLossSubject.e(ki0.a())

        binding
            .header
            .symbolPanel
            .setOnClickListener { openTerminal(it) }

        binding
            .closeErrorButton
            .setOnClickListener { onErrorCloseClick(it) }

        // Attached last, so every listener and subject item is in place before the presenter calls
        // back.
        presenter.attachView(this)
    }

    /**
     * Unchecking clears the stop loss. Checking fills an empty field with its default.
     */
    private fun onStopLossCheckChanged(
        panel: TpslPanelBinding,
        checkBox: CompoundButton,
        isChecked: Boolean
    ) {
        if (!isChecked) {
            panel.stopLossView.value = null
        } else {
            if (panel.stopLossView.value == null) {
                panel.stopLossView.value = panel.stopLossView.defaultValue
            }
        }
    }

    /**
     * Same rule for take profit: clear on uncheck, fill an empty field from the default on check.
     */
    private fun onTakeProfitCheckChanged(
        panel: TpslPanelBinding,
        checkBox: CompoundButton,
        isChecked: Boolean
    ) {
        if (!isChecked) {
            panel.takeProfitView.value = null
        } else {
            if (panel.takeProfitView.value == null) {
                panel.takeProfitView.value = panel.takeProfitView.defaultValue
            }
        }
    }

    companion object {
        // Reuses the cached inflater of the binding class, else wraps its static inflate method found by reflection.
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentOrderBinding {
            // Shared map keyed by binding class, so reflection runs only on the first call for
            // FragmentOrderBinding.
            val factories = Binding.inflaters
            val cached = factories[FragmentOrderBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as (LayoutInflater, ViewGroup?) -> FragmentOrderBinding
            }
            // getMethod throws NoSuchMethodException unless the class has a public method c with
            // exactly these three parameter types.
            val method: Method = FragmentOrderBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // A null receiver is passed because c is called as a static method. The boolean
            // argument is always false.
            val factory: (LayoutInflater, ViewGroup?) -> FragmentOrderBinding = { layoutInflater, parent ->
                method.invoke(null, layoutInflater, parent, false) as FragmentOrderBinding
            }
            // Later fragment instances take the cached branch instead of looking the method up
            // again.
            factories[FragmentOrderBinding::class.java] = factory
            return factory
        }
    }
}
