/*
 * Shows and edits the settings of a Bollinger Bands indicator taken from the injected indicator
 * context. onViewCreated sets up click listeners that open number, choice and colour dialogs,
 * configures the deviation value view, then fills every field from the indicator through
 * bindIndicator. Each dialog gets a callback object that writes the chosen value straight onto the
 * same indicator instance and refreshes the matching view, so the indicator is changed in place as
 * each choice is made. The colour callback goes through setColorPreview, which is why that method
 * is internal.
 */
package com.miralio.terminal.presentation.trade.indicators.settings.bollinger

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.terminal.model.Indicator
import javax.inject.Inject
import unnamed.ChoiceDialog
import unnamed.ColorPickerDialog
import unnamed.ApplyOption
import unnamed.BollingerBandsBinding
import unnamed.ChoiceItem
import unnamed.IndicatorContext
import unnamed.NumberPickerDialog
import unnamed.StringResources

class BollingerFragment : DaggerViewBindingFragment<BollingerBandsBinding>(bollingerBindingInflater()) {

    @Inject
    lateinit var indicatorContext: IndicatorContext

    /**
     * Lazy because getString needs the fragment attached; the keys are the values stored in
     * indicator.apply and matched in onApplyClicked and bindIndicator.
     */
    private val applyOptions: List<ApplyOption> by lazy {
        listOf(
            ApplyOption("close", getString(StringResources.terminal_moving_average_view_label_apply_close)),
            ApplyOption("open", getString(StringResources.terminal_moving_average_view_label_apply_open)),
            ApplyOption("high", getString(StringResources.terminal_moving_average_view_label_apply_high)),
            ApplyOption("low", getString(StringResources.terminal_moving_average_view_label_apply_low))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = requireBinding()
        // If the context holds another indicator type or null, the method returns with no
        // listeners set and the views left unbound.
        val indicator = indicatorContext.indicator() as? Indicator.BollingerBands ?: return

        with(b) {
            periodLayout.setOnClickListener { onPeriodClicked(indicator, b, it) }
            shiftLayout.setOnClickListener { onShiftClicked(indicator, b, it) }

            // Deviation is limited to 1.0 through 10.0 in steps of 0.1 and shown with two
            // decimals.
            with(vvDeviation) {
                setMinimumValue(1.0)
                setMaximumValue(10.0)
                setDecimalSize(2)
                setStepValue(0.1)
            }

            applyLayout.setOnClickListener { onApplyClicked(indicator, b, it) }
            vvDeviation.setOnValueChangeListener(DeviationsChangeListener(indicator))
            bColor.setOnClickListener { onColorClicked(indicator, it) }

            bindIndicator(indicator)
        }
    }

    /**
     * The chosen period reaches the indicator only through PeriodPickerCallback, which also
     * updates tvPeriod.
     */
    private fun onPeriodClicked(indicator: Indicator.BollingerBands, b: BollingerBandsBinding, view: View) {
        NumberPickerDialog.show(
            requireContext(),
            getString(StringResources.terminal_moving_average_view_label_period),
            2,
            200,
            indicator.period,
            PeriodPickerCallback(indicator, b),
        )
    }

    private fun onShiftClicked(indicator: Indicator.BollingerBands, b: BollingerBandsBinding, view: View) {
        NumberPickerDialog.show(
            requireContext(),
            getString(StringResources.terminal_moving_average_view_label_shift),
            0,
            200,
            indicator.shift,
            ShiftPickerCallback(indicator, b),
        )
    }

    private fun onApplyClicked(indicator: Indicator.BollingerBands, b: BollingerBandsBinding, view: View) {
        val items = applyOptions.map { ChoiceItem(it, it.label(), null) }

        // The preselected option is null when indicator.apply matches none of the four keys.
        ChoiceDialog.show(
            requireContext(),
            getString(StringResources.terminal_bollinger_bands_view_label_apply),
            items,
            applyOptions.firstOrNull { indicator.apply == it.key() },
            ApplyPickerCallback(indicator, b),
        )
    }

    private fun onColorClicked(indicator: Indicator.BollingerBands, view: View) {
        ColorPickerDialog.show(
            requireContext(),
            indicator.color,
            ColorPickerCallback(indicator, this),
        )
    }

    private fun bindIndicator(indicator: Indicator.BollingerBands) = with(requireBinding()) {
        tvPeriod.text = indicator.period.toString()
        tvShift.text = indicator.shift.toString()
        vvDeviation.setValue(indicator.deviations)
        // An unknown apply key yields a null label, so the text view is left empty.
        tvApply.text = applyOptions.firstOrNull { it.key() == indicator.apply }?.label()
        setColorPreview(indicator.color)
    }

    /**
     * Also called by ColorPickerCallback after a colour is chosen; it tints the preview with that
     * single colour in every state.
     */
    internal fun setColorPreview(color: Int) = with(requireBinding()) {
        colorPreview.backgroundTintList = ColorStateList.valueOf(color)
    }
}
