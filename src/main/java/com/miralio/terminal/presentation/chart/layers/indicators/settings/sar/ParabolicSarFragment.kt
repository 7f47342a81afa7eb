/*
 * Lets the user edit a Parabolic SAR indicator's step, maximum and color, writing every change
 * back to the shared IndicatorContext. The binding inflater is found by reflection once and cached
 * in Binding.inflaters. On view creation, the fragment reads the indicator and sets the ranges of
 * two numeric pickers. It attaches listeners that replace one field on the context's latest
 * indicator, then shows the stored values.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings.sar

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.features.terminal.impl.databinding.ActivityParabolicSarBinding
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorContext
import com.miralio.features.terminal.impl.presentation.commons.utils.showColorList
import javax.inject.Inject

class ParabolicSarFragment :
    DaggerViewBindingFragment<ActivityParabolicSarBinding>(
        // Reuses the cached reflective inflater for this binding class, creating it on first use
        (Binding.inflaters[ActivityParabolicSarBinding::class.java] ?: run {
            /**
             * Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) method so
             * it can be called through reflection.
             */
            val method = ActivityParabolicSarBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * Always passes false, so the inflated view is never attached to the parent here.
             */
            val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as ActivityParabolicSarBinding
            }
            Binding.inflaters[ActivityParabolicSarBinding::class.java] = inflater
            inflater
        }) as (LayoutInflater, ViewGroup?) -> ActivityParabolicSarBinding
    ) {

    @Inject
    lateinit var indicatorContext: IndicatorContext

    // Prefers the indicator now held in the context, so earlier edits survive. Falls back to the
    // one read at view creation if the context holds another type.
    private fun currentIndicator(fallback: Indicator.ParabolicSAR): Indicator.ParabolicSAR =
        indicatorContext.indicator as? Indicator.ParabolicSAR ?: fallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the context holds any other indicator type, no views are set up.
        val indicator = indicatorContext.indicator as? Indicator.ParabolicSAR ?: return

        binding.run {
            // Step runs from 0.01 to 0.1 in 0.01 increments, shown with two decimals.
            stepView.setMinimumValue(0.01)
            stepView.setMaximumValue(0.1)
            stepView.setDecimalSize(2)
            stepView.setStepValue(0.01)
            stepView.setOnValueChangeListener {
                // Null picker values are ignored.
                it?.let {
                    // Copies from the current indicator, so a maximum already changed to 0.3 stays
                    // 0.3 when the step becomes 0.02.
                    indicatorContext.indicator = currentIndicator(indicator).copy(step = it)
                }
            }

            // Maximum runs from 0.1 to 1.0 in 0.1 increments, shown with one decimal.
            maximumView.setMinimumValue(0.1)
            maximumView.setMaximumValue(1.0)
            maximumView.setDecimalSize(1)
            maximumView.setStepValue(0.1)
            maximumView.setOnValueChangeListener {
                it?.let {
                    indicatorContext.indicator = currentIndicator(indicator).copy(maximum = it)
                }
            }

            colorLayout.setOnClickListener {
                requireContext().showColorList(currentIndicator(indicator).color) {
                    // A null result leaves the indicator and swatch unchanged.
                    val color = it ?: return@showColorList
                    indicatorContext.indicator = currentIndicator(indicator).copy(color = color)
                    applyColor(color)
                }
            }

            indicator.bindIndicator()
        }
    }

    private fun applyColor(color: Int) {
        binding.apply {
            colorView.backgroundTintList = ColorStateList.valueOf(color)
            // The tag keeps the raw color int next to the tint.
            colorView.tag = color
        }
    }

    private fun Indicator.ParabolicSAR.bindIndicator() {
        binding.run {
            stepView.setValue(step)
            maximumView.setValue(maximum)
            applyColor(color)
        }
    }
}
