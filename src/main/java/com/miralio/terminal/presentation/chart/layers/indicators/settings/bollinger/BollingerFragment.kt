/*
 * Shows and edits the settings of a Bollinger Bands indicator held in the injected
 * IndicatorContext. It fills the period, shift, deviation, apply-to and color views from that
 * indicator and wires each view to a picker. Each result is written back as a copy of the
 * indicator with one field changed, and only the matching view is refreshed. Click listeners
 * re-read the context every time, so earlier edits on the same screen carry into later ones.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings.bollinger

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.BottomListItem
import com.miralio.core.presentation.dialog.showBottomList
import com.miralio.core.utils.Binding
import com.miralio.core.utils.showPicker
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.ActivityBollingerBandsBinding
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorContext
import com.miralio.features.terminal.impl.presentation.commons.utils.showColorList
import javax.inject.Inject

/**
 * The reflective lookup runs only the first time, because the result is stored in the shared
 * Binding.inflaters map keyed by binding class.
 */
class BollingerFragment : DaggerViewBindingFragment<ActivityBollingerBandsBinding>(
        Binding.inflaters.getOrPut(ActivityBollingerBandsBinding::class.java) {
            // Resolves the generated static inflate(LayoutInflater, ViewGroup, boolean) once and caches it
            val method = ActivityBollingerBandsBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
            )
            /**
             * The receiver is null because inflate is static, and attachToParent is always false.
             */
            val inflate = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                method.invoke(null, layoutInflater, parent, false) as ActivityBollingerBandsBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> ActivityBollingerBandsBinding
) {

    @Inject lateinit var indicatorContext: IndicatorContext

    // Lazy because getString needs an attached context; ids are what the indicator stores in
    // apply, and captions are what the views show.
    val applyToOptions by lazy {
        listOf(
                ApplyTo("close", getString(R.string.terminal_moving_average_view_label_apply_close)),
                ApplyTo("open", getString(R.string.terminal_moving_average_view_label_apply_open)),
                ApplyTo("high", getString(R.string.terminal_moving_average_view_label_apply_high)),
                ApplyTo("low", getString(R.string.terminal_moving_average_view_label_apply_low))
        )
    }

    // Returns the indicator currently in the context if it is still Bollinger Bands, otherwise the
    // one captured at view creation, so each click starts from the latest edits.
    private fun currentIndicator(fallback: Indicator.BollingerBands): Indicator.BollingerBands =
        indicatorContext.indicator as? Indicator.BollingerBands ?: fallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            // If the context does not hold Bollinger Bands, no listener is set and no view is
            // filled.
            val indicator = indicatorContext.indicator as? Indicator.BollingerBands ?: return

            periodLayout.setOnClickListener { showPeriodPicker(currentIndicator(indicator), this) }
            shiftLayout.setOnClickListener { showShiftPicker(currentIndicator(indicator), this) }
            // Deviation stays between 1.0 and 10.0, moves in 0.1 steps and shows two decimals.
            deviationView.apply {
                setMinimumValue(1.0)
                setMaximumValue(10.0)
                setDecimalSize(2)
                setStepValue(0.1)
            }
            applyToLayout.setOnClickListener { showApplyToPicker(currentIndicator(indicator), this) }
            // Null values are ignored, so the stored deviations keep their last value.
            deviationView.setOnValueChangeListener { value: Double? ->
                value?.let { indicatorContext.indicator = currentIndicator(indicator).copy(deviations = it) }
            }
            colorLayout.setOnClickListener { showColorPicker(currentIndicator(indicator)) }

            bindIndicator(indicator)
        }
    }

    fun bindIndicator(indicator: Indicator.BollingerBands) = with(binding) {
        periodView.text = indicator.period.toString()
        shiftView.text = indicator.shift.toString()
        deviationView.setValue(indicator.deviations)
        // For example, apply = "high" shows the high caption; an id outside the four options
        // leaves the text null.
        applyView.text = applyToOptions.find { it.id == indicator.apply }?.caption
        applyColor(indicator.color)
    }

    fun applyColor(color: Int) {
        binding.colorView.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun showPeriodPicker(indicator: Indicator.BollingerBands, binding: ActivityBollingerBandsBinding) {
        // Period runs from 2 to 200 and starts at the current value.
        requireContext().showPicker(
                getString(R.string.terminal_moving_average_view_label_period),
                2,
                200,
                indicator.period
        ) {
            // Copies from the indicator taken when the picker opened, then updates only the period
            // text.
            indicatorContext.indicator = indicator.copy(period = it)
            binding.periodView.text = it.toString()
        }
    }

    private fun showShiftPicker(indicator: Indicator.BollingerBands, binding: ActivityBollingerBandsBinding) {
        // Unlike period, shift may be 0.
        requireContext().showPicker(
                getString(R.string.terminal_moving_average_view_label_shift),
                0,
                200,
                indicator.shift
        ) {
            indicatorContext.indicator = indicator.copy(shift = it)
            binding.shiftView.text = it.toString()
        }
    }

    private fun showApplyToPicker(indicator: Indicator.BollingerBands, binding: ActivityBollingerBandsBinding) {
        val items = applyToOptions.map { BottomListItem(it, it.caption, null) }
        // The stored option is preselected, or null when its id matches none of the options.
        requireContext().showBottomList(
                getString(R.string.terminal_bollinger_bands_view_label_apply),
                items,
                applyToOptions.find { it.id == indicator.apply }
        ) { it: ApplyTo ->
            indicatorContext.indicator = indicator.copy(apply = it.id)
            binding.applyView.text = it.caption
        }
    }

    private fun showColorPicker(indicator: Indicator.BollingerBands) {
        requireContext().showColorList(indicator.color) {
            // A null result means no color was chosen, so both the indicator and the swatch stay
            // unchanged.
            val color = it ?: return@showColorList
            indicatorContext.indicator = indicator.copy(color = color)
            applyColor(color)
        }
    }
}
