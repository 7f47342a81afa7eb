/*
 * Lets the user edit a Parabolic SAR indicator's settings by writing changes straight into the
 * indicator object held by the injected context. When the view is created, the indicator is read
 * once; if it is not a ParabolicSAR, nothing is set up. Two numeric steppers get their ranges and
 * listeners, the color swatch opens a picker, and bindIndicator then loads the current values.
 * applyTint keeps the preview in step with the color.
 */
package com.miralio.terminal.presentation.trade.indicators.settings.sar

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.terminal.model.Indicator
import javax.inject.Inject
import unnamed.ActivityParabolicSarBinding
import unnamed.ColorPickerDialog
import com.miralio.core.utils.Binding
import unnamed.IndicatorContext

class ParabolicSarFragment : DaggerViewBindingFragment<ActivityParabolicSarBinding>(bindingInflater()) {

    @Inject
    lateinit var indicatorContext: IndicatorContext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            (indicatorContext.indicator() as? Indicator.ParabolicSAR)?.let { sar ->
                stepView.setMinimumValue(0.01)
                // Range 0.01 to 0.1 with step 0.01 gives ten selectable values.
                stepView.setMaximumValue(0.1)
                stepView.setDecimalSize(2)
                stepView.setStepValue(0.01)
                // A null value is ignored, so sar.step keeps its last value.
                stepView.onValueChangeListener = { value ->
                    value?.let { sar.step = it }
                }

                maximumView.setMinimumValue(0.1)
                maximumView.setMaximumValue(1.0)
                maximumView.setDecimalSize(1)
                // Range 0.1 to 1.0 with step 0.1 also gives ten values.
                maximumView.setStepValue(0.1)
                maximumView.onValueChangeListener = { value ->
                    value?.let { sar.maximum = it }
                }

                colorPicker.setOnClickListener {
                    ColorPickerDialog.show(requireContext(), sar.color) { color ->
                        sar.color = color
                        applyTint(color)
                    }
                }

                // Runs after ranges and listeners are set, so the initial values land in fully
                // configured views.
                bindIndicator(sar)
            }
        }
    }

    private fun bindIndicator(sar: Indicator.ParabolicSAR) {
        with(binding) {
            stepView.value = sar.step
            maximumView.value =  sar.maximum
            applyTint(sar.color)
        }
    }

    private fun applyTint(color: Int) {
        with(binding) {
            colorPreview.backgroundTintList = ColorStateList.valueOf(color)
            // The tag keeps the raw color int next to the tint.
            colorPreview.tag = color
        }
    }


    private companion object {
        // Reuses the cached inflater for the binding class or creates one from its static inflate method.
        fun bindingInflater(): (LayoutInflater, ViewGroup?) -> ActivityParabolicSarBinding {
            val clazz = ActivityParabolicSarBinding::class.java
            val factories = Binding.inflaters
            // A missing entry is built once by reflection, always passing false as the third
            // argument, then stored in the shared map for later fragments.
            return (factories[clazz] as ((LayoutInflater, ViewGroup?) -> ActivityParabolicSarBinding)?)
                ?: clazz.getMethod(
                    "c",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                ).let { method ->
                    { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as ActivityParabolicSarBinding
                    }
                }.also { impl ->
                    factories[clazz] = impl
                }
        }
    }
}
