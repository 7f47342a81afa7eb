/*
 * Shows and edits an order's parameters: the open price or deviation, take profit and stop loss,
 * each wired both ways to OrderParamsViewModel. onViewCreated builds one ParamsContext and
 * observes viewModel.params, and every emission runs bindParams. bindParams drops earlier
 * observers, configures the inputs and keyboard bars, and subscribes to settings and fields. Typed
 * edits reach the view model tagged with origin, while values pushed from price input flows carry
 * inputOrigin. The fields stream drives updateFields, which colours bounds, flags errors, renders
 * the result line and gives each Tpsl to a TpslFocusFiller; picking a TP or SL mode from the popup
 * reruns that field's setup and restarts its input job.
 */
package com.miralio.terminal.presentation.trade.order.params

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.LiveDataHost
import com.miralio.core.utils.clearObservers
import com.miralio.core.utils.observe
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toPercentFormat
import com.miralio.core.utils.toPointFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitFormat
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentOrderParamsBinding
import com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor.ProgressiveValueProcessor
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldsModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.ParamsModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.PendingMode
import com.miralio.features.terminal.impl.presentation.order.commons.models.ProfitModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.SettingsModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.Tpsl
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderParamsViewModel
import com.miralio.terminal.connection.market.PriceBounds
import com.miralio.terminal.connection.model.Instrument
import com.miralio.core.widget.InputView
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.terminal.utils.getConvenientStep
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.pow

/**
 * The layout binding comes from orderParamsInflater, declared after this class.
 */
class OrderParamsFragment :
    DaggerViewBindingFragment<FragmentOrderParamsBinding>(orderParamsInflater()) {

    /**
     * Created through the injected factory on first access, so it is read only after injection;
     * onViewCreated is the first place here that touches it.
     */
    private val viewModel: OrderParamsViewModel by viewModels { factory }
    /**
     * Owner for the observers added in bindParams, created on first use.
     */
    private val liveDataHost by lazy { LiveDataHost(this) }

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Tag sent with values the user types into a field.
     */
    @Inject
    @Named("base")
    lateinit var origin: Origin

    /**
     * Tag sent with values pushed into a field from a price input flow, separating them from typed
     * edits.
     */
    @Inject
    @Named("input")
    lateinit var inputOrigin: Origin

    /**
     * Collectors of the SL and TP price input flows, kept so a mode switch can cancel the old
     * collector before starting a new one.
     */
    private var stopLossJob: Job? = null
    private var takeProfitJob: Job? = null

    /**
     * Value rate for the TP/SL keyboard processor, chosen per mode; it is not the field's own
     * step, which comes from the mode's settings.
     */
    private fun getModeStep(mode: PendingMode): Double {
        return when (mode) {
            is PendingMode.PricePendingMode -> 0.01
            is PendingMode.PipsPendingMode -> 10.0
            is PendingMode.PercentPendingMode -> 1.0
            is PendingMode.MoneyPendingMode -> 10.0
        }
    }

    /**
     * Connects an InputView to the host's keyboard values bar; when there is no bar, nothing is
     * attached.
     */
    private fun attachKeyboard(
        inputView: InputView,
        keyboardValuesBar: KeyboardValuesBar?,
        step: Double,
        digits: Int,
        min: Double,
        max: Double,
        valueRate: Double
    ) {
        keyboardValuesBar ?: return
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale; with digits 2,
        // 1.5 becomes "1.50".
        val formatter: (Double) -> String = { "%.${digits}f".format(Locale.ROOT, it) }

        val processor = ProgressiveValueProcessor(min, max, step)
        processor.valueRate = valueRate
        // The lambda seeds the processor from the field's value or, if empty, its default, so
        // steps start from what is shown; if both are null it is not seeded.
        keyboardValuesBar.attach(inputView, processor, formatter) {
            (inputView.value ?: inputView.defaultValue)?.let { processor.setInitValue(it) }
        }
    }

    /**
     * Uses a range of a million steps on each side of zero: step 0.01 gives -10000.0 to 10000.0.
     * Returns the settings unchanged.
     */
    private fun attachFieldKeyboard(
        context: ParamsContext,
        inputView: InputView,
        settings: FieldSettings,
        mode: PendingMode
    ): FieldSettings {
        with(settings) {
            attachKeyboard(inputView, context.keyboardValuesBar, step, digits, step * -1000000, step * 1000000, getModeStep(mode))
        }
        return settings
    }

    /**
     * Renders one FieldsModel emission: enables or disables inputs, shows the open price bound,
     * then treats take profit and stop loss alike and hands each Tpsl to its focus filler.
     */
    private fun updateFields(context: ParamsContext, account: AccountModel, instrument: Instrument, model: FieldsModel) {
        val fieldsEnabled = model.editEnabled
        setFieldsEnabled(fieldsEnabled)
        model.apply {
            val bound = priceBounds
            binding.priceBoundsView.text = bound?.let { formatBound(it, openPrice) { value -> value.toPriceFormat(instrument.digits) } }
            // The price is flagged only when both a bound and an open price exist and isValid
            // fails; the bound text then takes the error colour.
            val invalidPrice = bound != null && openPrice != null && !bound.isValid(openPrice)
            binding.priceBoundsView.setTextColor(
                if (invalidPrice) context.errorColor else context.secondaryColor
            )
            binding.priceEditView.setError(invalidPrice)

            takeProfit.also { takeProfit ->
                if (takeProfit.value == null) {
                    clearTakeProfitBounds()
                    binding.tpResultView.text = null
                    binding.takeProfitView.setError(false)
                    binding.takeProfitClearView.isEnabled = false
                } else {
                    binding.takeProfitClearView.isEnabled = fieldsEnabled
                    // The bound is checked against the value converted by getValueFromPrice for
                    // the field's mode, so the stored value is held as a price.
                    val tpv = takeProfit.mode.getValueFromPrice(takeProfit.value)
                    // An error needs editable fields, an active edit, a non-null converted value
                    // and a failed bound check; the bound text then replaces the result line.
                    if (fieldsEnabled && editActive && tpv != null && !takeProfit.bound.isValid(tpv)) {
                        binding.tpResultView.text = null
                        binding.takeProfitBoundsView.text = formatBoundText(takeProfit, tpv)
                        binding.takeProfitView.setError(true)
                    } else {
                        // Otherwise the result line shows the outcome in the modes other than the
                        // selected one, or stays empty when there is no result.
                        binding.tpResultView.text = takeProfit.result?.let {
                            formatProfit(it, account.currency, takeProfit.mode, instrument, takeProfit.value!!)
                        }
                        clearTakeProfitBounds()
                        binding.takeProfitView.setError(false)
                    }
                }
            }

            stopLoss.also { stopLoss ->
                if (stopLoss.value == null) {
                    clearStopLossBounds()
                    binding.slResultView.text = null
                    binding.stopLossView.setError(false)
                    binding.stopLossClearView.isEnabled = false
                } else {
                    binding.stopLossClearView.isEnabled = fieldsEnabled
                    val slv = stopLoss.mode.getValueFromPrice(stopLoss.value)
                    if (fieldsEnabled && editActive && slv != null && !stopLoss.bound.isValid(slv)) {
                        binding.slResultView.text = null
                        binding.stopLossBoundsView.text = formatBoundText(stopLoss, slv)
                        binding.stopLossView.setError(true)
                    } else {
                        binding.slResultView.text =
                            stopLoss.result?.let {
                                formatProfit(it, account.currency, stopLoss.mode, instrument, stopLoss.value!!)
                            }
                        clearStopLossBounds()
                        binding.stopLossView.setError(false)
                    }
                }
            }

            binding.takeProfitView.defaultValue = takeProfit.defaultValue
            binding.stopLossView.defaultValue = stopLoss.defaultValue

            // The fillers keep only this latest Tpsl and read its defaultValue when the field
            // later gains focus.
            context.takeProfitWatcher.setTpsl(takeProfit)
            context.stopLossWatcher.setTpsl(stopLoss)
        }
    }

    private fun setFieldsEnabled(enabled: Boolean) {
        binding.priceEditView.setEnabled(enabled)
        binding.takeProfitView.setEnabled(enabled)
        binding.stopLossView.setEnabled(enabled)
        binding.deviationLayout.deviationView.setEnabled(enabled)
        binding.stopLossClearView.setEnabled(enabled)
        binding.takeProfitClearView.setEnabled(enabled)
        // When disabled the bound line is made invisible rather than gone.
        binding.priceBoundsView.setInvisibleIf(!enabled)
    }

    private fun bindParams(context: ParamsContext, params: ParamsModel) {
        // Every params emission calls this method; without clearing, observers bound to the
        // earlier ParamsModel would keep writing into the same views.
        liveDataHost.clearObservers()

        binding.deviationLayout.deviationView.apply {
            setParams(params.deviation.min.toDouble(), params.deviation.max.toDouble(), params.deviation.step.toDouble(), params.deviation.value.toDouble())
        }
        viewModel.orderEditForm.deviationFlow.asLiveData().observe(liveDataHost) {
            binding.deviationLayout.deviationView.apply {
                // The listener is removed while the flow value is written and then restored, so
                // the view model's own value is not sent back to setDeviation; an empty view is
                // sent as 0.
                setOnValueChangeListener(null)
                setValue(it.toDouble())
                setOnValueChangeListener { v -> viewModel.setDeviation(v?.toInt() ?: 0) }
            }
        }

        binding.priceEditView.apply {
            val step = params.instrument.getConvenientStep()
            val digits = params.instrument.digits
            // Smallest positive value at the instrument's precision: digits 5 gives 0.00001.
            val minValue = 10.0.pow(-digits)
            setMinimumValue(minValue)
            setDecimalSize(digits)
            setStepValue(step)
            setOnValueChangeListener { v -> viewModel.setPendingPrice(v, origin) }
            // The keyboard range runs from that minimum up to a million steps; the 0.01 value rate
            // equals getModeStep's price mode value.
            attachKeyboard(this, context.keyboardValuesBar, step, digits, minValue, 1000000 * step, 0.01)
            params.priceInput.asLiveData().observe(liveDataHost) { v ->
                if (view != null) {
                    setValue(v, true)
                    viewModel.setPendingPrice(value, inputOrigin)
                }
            }
        }

        binding.takeProfitView.setHint(getString(R.string.open_order_view_hint_not_set))
        binding.takeProfitClearView.setOnClickListener { clearTakeProfit() }

        binding.stopLossView.setHint(getString(R.string.open_order_view_hint_not_set))
        binding.stopLossClearView.setOnClickListener { clearStopLoss() }

        // Each call wires the mode popup and applies the selected mode at once; the returned
        // settings are not used here.
        setupTakeProfitMode(context, params.tpModes, params.selectedTpMode, params.tpPriceInput)
        setupStopLossMode(context, params.slModes, params.selectedSlMode, params.slPriceInput)

        // Settings pick whether the open price, the deviation or neither is shown, and reset the
        // price field to the default price; a null default price also allows an empty price field.
        params.settings.observe(liveDataHost) { settings ->
            when (settings.showField) {
                SettingsModel.Field.OpenPrice -> {
                    binding.priceLayout.visible()
                    binding.deviationLayout.root.gone()
                }

                SettingsModel.Field.Deviation -> {
                    binding.priceLayout.gone()
                    binding.deviationLayout.root.visible()
                }

                null -> {
                    binding.priceLayout.gone()
                    binding.deviationLayout.root.gone()
                }
            }
            binding.priceEditView.allowNullValue(settings.defaultPrice == null)
            binding.priceEditView.setValue(settings.defaultPrice)
            binding.priceEditView.defaultValue = settings.defaultPrice
        }

        // Every fields emission goes to updateFields with the account and instrument of this
        // ParamsModel.
        params.fields.observe(liveDataHost) { fields -> updateFields(context, params.account, params.instrument, fields) }
    }

    /**
     * Reconfigures the stop loss field for a mode. The listener is cleared first and set again
     * only after the stored value is loaded, so loading does not call the three-argument
     * setStopLoss with origin; the two-argument form records it instead.
     */
    private fun setupStopLoss(context: ParamsContext, mode: PendingMode, priceInputFlow: Flow<Double?>): FieldSettings {
        val settings = mode.settings
        binding.stopLossView.apply {
            setOnValueChangeListener(null)
            setTypeCaption(getModeLabel(mode, false))
            setDecimalSize(settings.digits)
            setStepValue(settings.step)
            viewModel.getStopLoss(mode)
                .also {
                    setValue(it)
                    viewModel.setStopLoss(it, mode)
                }

            attachFieldKeyboard(context, this, settings, mode)
            setOnValueChangeListener { value -> viewModel.setStopLoss(value, mode, origin) }
            // Cancelling the previous job first means a mode switch leaves one collector writing
            // to the field; the new one runs in viewLifecycleScope.
            stopLossJob?.cancel()
            stopLossJob = priceInputFlow.onEach { price ->
                view?.let {
                    // A pushed price is converted to the mode's units before display, e.g. into
                    // pips when pips mode is selected.
                    val stopLoss = mode.getValueFromPrice(price)
                    setValue(stopLoss, true)
                    viewModel.setStopLoss(value, mode, inputOrigin)
                }
            }.launchIn(viewLifecycleScope)
        }
        return settings
    }

    /**
     * Mirrors setupStopLoss for the take profit field, with profit wording for the percent caption
     * and its own job.
     */
    private fun setupTakeProfit(context: ParamsContext, mode: PendingMode, inputFlow: Flow<Double?>): FieldSettings {
        val settings = mode.settings
        binding.takeProfitView.apply {
            setOnValueChangeListener(null)
            setTypeCaption(getModeLabel(mode, true))
            setDecimalSize(settings.digits)
            setStepValue(settings.step)
            viewModel.getTakeProfit(mode)
                .also {
                    setValue(it)
                    viewModel.setTakeProfit(it, mode)
                }
            attachFieldKeyboard(context, this, settings, mode)
            setOnValueChangeListener { value -> viewModel.setTakeProfit(value, mode, origin) }
            takeProfitJob?.cancel()
            takeProfitJob = inputFlow.onEach { price ->
                view?.let {
                    val takeProfit = mode.getValueFromPrice(price)
                    setValue(takeProfit, true)
                    viewModel.setTakeProfit(value, mode, inputOrigin)
                }
            }.launchIn(viewLifecycleScope)
        }
        return settings
    }

    private fun keepFocusWhileKeyboardMoves() {
        binding.takeProfitView.keepFocusOnDuringMovingKeyboard()
        binding.stopLossView.keepFocusOnDuringMovingKeyboard()
        binding.priceEditView.keepFocusOnDuringMovingKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One context per view: its colours and focus fillers are reused by every later bindParams
        // call.
        val paramsContext = ParamsContext()

        // Both input layouts start hidden until the first settings emission picks one.
        binding.deviationLayout.root.gone()
        binding.priceLayout.gone()

        binding.deviationLayout.deviationView.apply {
            // Deviation is whole numbers with default 0, matching the toInt conversion in
            // bindParams.
            setDecimalSize(0)
            defaultValue = 0.0
        }

        viewModel.params.observe(viewLifecycleOwner) { params ->
            bindParams(paramsContext, params)
        }

        keepFocusWhileKeyboardMoves()
    }

    /**
     * Each tap builds a fresh popup listing every mode; choosing one reruns setupStopLoss with the
     * same price input flow, and the selected mode is applied right away through the return.
     */
    private fun setupStopLossMode(
        context: ParamsContext,
        values: List<PendingMode>,
        selectedValue: PendingMode,
        priceInputFlow: Flow<Double?>
    ): FieldSettings {
        binding.stopLossView.setTypeClickListener {
            PopupMenu(requireContext(), binding.stopLossView, Gravity.END).apply {
                values.forEach { mode ->
                    menu.add(getModeLabel(mode, false))
                        .setOnMenuItemClickListener {
                            setupStopLoss(context, mode, priceInputFlow)
                            true
                        }
                }
            }.show()
        }
        return setupStopLoss(context, selectedValue, priceInputFlow)
    }

    /**
     * Same popup flow as setupStopLossMode, driving setupTakeProfit.
     */
    private fun setupTakeProfitMode(
        context: ParamsContext,
        values: List<PendingMode>,
        selectedValue: PendingMode,
        priceInputFlow: Flow<Double?>
    ): FieldSettings {
        binding.takeProfitView.setTypeClickListener {
            PopupMenu(requireContext(), binding.takeProfitView, Gravity.END).apply {
                values.forEach { mode ->
                    menu.add(getModeLabel(mode, true))
                        .setOnMenuItemClickListener {
                            setupTakeProfit(context, mode, priceInputFlow)
                            true
                        }
                }
            }.show()
        }
        return setupTakeProfit(context, selectedValue, priceInputFlow)
    }

    /**
     * Used by the clear button wired in bindParams; empties the field and its bound line.
     */
    private fun clearStopLoss() {
        binding.stopLossView.setValue(null)
        clearStopLossBounds()
    }

    private fun clearStopLossBounds() {
        binding.stopLossBoundsView.text = null
    }

    private fun clearTakeProfit() {
        binding.takeProfitView.setValue(null)
        clearTakeProfitBounds()
    }

    private fun clearTakeProfitBounds() {
        binding.takeProfitBoundsView.text = null
    }

    /**
     * The maximum is shown unless the value lies below the minimum; a one-sided bound shows its side.
     */
    private fun formatBound(bound: PriceBounds, value: Double?, formatter: (Double) -> String): String? {
        // Example with min 1.1 and max 1.2: a null value or 1.15 gives the max label with 1.2; a
        // value isLessThanMin reports, such as 1.0, gives the min label with 1.1. With both limits
        // null the result is null, which clears the label.
        val max = bound.max
        val min = bound.min
        return when {
            max != null && (value == null || !bound.isLessThanMin(value)) -> getString(
                R.string.order_view_label_close_order_bounds_max,
                formatter(max)
            )

            min != null -> getString(
                R.string.order_view_label_close_order_bounds_min,
                formatter(min)
            )

            else -> null
        }
    }

    /**
     * Builds four strings keyed by mode class and drops the one for the current mode. In pips mode
     * the line reads price | money | percent; in price mode, money | percent | pips. The price
     * entry shows the field's stored price, not the profit.
     */
    private fun formatProfit(profit: ProfitModel, currency: String, mode: PendingMode, instrument: Instrument, price: Double) =
        listOf(
            PendingMode.PricePendingMode::class to price.toPriceFormat(instrument.digits),
            PendingMode.MoneyPendingMode::class to profit.profit.toMoneyFormatWithCurrency(currency),
            PendingMode.PercentPendingMode::class to profit.percent.toPercentFormat(),
            PendingMode.PipsPendingMode::class to profit.pips.toPointFormat() + " pips",
        ).filter { (type, _) ->
            type != mode::class
        }.joinToString(" | ") { (_, s) ->
            s
        }

    /**
     * Money mode is captioned with its currency; percent mode uses profit or loss wording
     * according to isProfit.
     */
    private fun getModeLabel(mode: PendingMode, isProfit: Boolean) =
        when (mode) {
            is PendingMode.MoneyPendingMode -> mode.currency
            is PendingMode.PercentPendingMode -> getString(
                if (isProfit) R.string.new_order_label_percent_profit else R.string.new_order_label_percent_loss
            )

            is PendingMode.PipsPendingMode -> getString(R.string.new_order_label_pips)
            is PendingMode.PricePendingMode -> getString(R.string.new_order_label_price)
        }

    /**
     * Formats the bound in the units of the Tpsl's mode; price mode uses the mode's settings
     * digits, not the instrument's.
     */
    private fun formatBoundText(tpsl: Tpsl, value: Double) =
        formatBound(tpsl.bound, value) { value ->
            when (tpsl.mode) {
                is PendingMode.MoneyPendingMode -> value.toProfitFormat()
                is PendingMode.PercentPendingMode -> value.toPercentFormat(false)
                is PendingMode.PipsPendingMode -> value.toPointFormat()
                is PendingMode.PricePendingMode -> value.toPriceFormat(tpsl.mode.settings.digits)
            }
        }

    /**
     * Implemented by an ancestor fragment that supplies the keyboard values bar; ParamsContext
     * searches the parent chain for it.
     */
    interface Parent {

        fun getKeyboardValuesBar(): KeyboardValuesBar
    }

    // Puts the default TP/SL value into an empty field once it gets focus
    class TpslFocusFiller(private val inputView: InputView) : ViewTreeObserver.OnGlobalFocusChangeListener {

        /**
         * Most recent Tpsl from updateFields; null until the first fields emission, so a field
         * focused before then is set to null.
         */
        private var lastTpsl: Tpsl? = null

        /**
         * Registers now if already attached, and again on every attach because the view tree
         * observer belongs to the attached hierarchy; detaching removes the listener.
         */
        init {
            if (inputView.isAttachedToWindow) {
                inputView.viewTreeObserver.addOnGlobalFocusChangeListener(this)
            }
            inputView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnGlobalFocusChangeListener(this@TpslFocusFiller)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnGlobalFocusChangeListener(this@TpslFocusFiller)
                }
            })
        }

        fun setTpsl(tpsl: Tpsl) {
            lastTpsl = tpsl
        }

        override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
            // Runs on any focus change in the window but fills only when this field has focus and
            // is empty, so a typed value is never replaced.
            if (inputView.hasFocus() && inputView.value == null) {
                inputView.setValue(lastTpsl?.defaultValue)
            }
        }
    }

    internal inner class ParamsContext {

        /**
         * Resolved once at construction; ParamsContext must be created while the fragment is
         * attached and has a view, as requireContext and binding need.
         */
        private val parent = findParent()
        private val context: Context = requireContext()

        fun findParent(): Parent? {
            // Walks up parentFragment links and returns the nearest ancestor implementing Parent,
            // or null at the top.
            var p: Fragment? = this@OrderParamsFragment.parentFragment
            while (p != null) {
                if (p is Parent) {
                    return p
                }
                p = p.parentFragment
            }
            return null
        }

        val errorColor = com.miralio.android.uikit.R.attr.color_error_main.resolveColorAttribute(context)
        val secondaryColor = com.miralio.android.uikit.R.attr.color_text_secondary.resolveColorAttribute(context)
        /**
         * A getter, so the bar is fetched from the parent on each access; with no Parent it is
         * null and attachKeyboard skips the field.
         */
        val keyboardValuesBar get() = parent?.getKeyboardValuesBar()
        /**
         * Created once per ParamsContext, so each field has one filler listening for focus
         * changes.
         */
        val takeProfitWatcher = TpslFocusFiller(binding.takeProfitView)
        val stopLossWatcher = TpslFocusFiller(binding.stopLossView)
    }

}

// Reflective binding inflater, cached per binding class in Binding.inflaters
@Suppress("UNCHECKED_CAST")
private fun orderParamsInflater(): (LayoutInflater, ViewGroup?) -> FragmentOrderParamsBinding {
    val cached = Binding.inflaters[FragmentOrderParamsBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentOrderParamsBinding
    }
    // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean); if it is absent,
    // getMethod throws NoSuchMethodException here.
    val method = FragmentOrderParamsBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Passes false so the inflated root is not added to the parent by the binding itself.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentOrderParamsBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as FragmentOrderParamsBinding
    }
    // Stored so later instances skip the reflective lookup.
    Binding.inflaters[FragmentOrderParamsBinding::class.java] = inflater
    return inflater
}
