/*
 * Shows and edits a Parabolic SAR indicator taken from the injected IndicatorContext. After
 * checking the indicator type, onViewCreated sets up two numeric steppers whose changes go to
 * updateIndicator and wires reset to processAction. It then writes the stored step, maximum and
 * color into the views.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.views

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.terminal.impl.domain.models.Indicator
import databinding.ParabolicSarBinding
import indicators.IndicatorContext
import inflaters.ViewBindingCache
import javax.inject.Inject

class ParabolicSarFragment : DaggerViewBindingFragment<ParabolicSarBinding>(
  // The binding's inflate method is looked up once by reflection and cached per binding class
  ViewBindingCache.inflaters.getOrPut(ParabolicSarBinding::class.java) {
    val inflateMethod = ParabolicSarBinding::class.java.getMethod(
      "inflate",
      LayoutInflater::class.java,
      ViewGroup::class.java,
      Boolean::class.javaPrimitiveType
    )
    val inflate: (LayoutInflater, ViewGroup?) -> ParabolicSarBinding = { inflater, parent ->
      inflateMethod.invoke(null, inflater, parent, false) as ParabolicSarBinding
    }
    inflate
  } as (LayoutInflater, ViewGroup?) -> ParabolicSarBinding
) {

  @Inject
  lateinit var indicatorContext: IndicatorContext

  private fun parabolicSar(): Indicator.ParabolicSAR? {
    return indicatorContext.indicator as? Indicator.ParabolicSAR
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireBinding().run {
      super.onViewCreated(view, savedInstanceState)

      parabolicSar() ?: return

      // Step ranges from 0.01 to 0.1 in increments of 0.01 with two decimals, so 0.02 moves to
      // 0.03 or 0.01. Its listener is attached before the stored value is set further down.
      stepView.apply {
        minimumValue = 0.01
        maximumValue = 0.1
        decimalSize = 2
        setStep(0.01, false)
        setOnValueChangeListener {
          indicatorContext.updateIndicator(IndicatorSettingsAction.ParabolicSarActions.Step.Value(it))
        }
      }

      // Maximum ranges from 0.1 to 1.0 in increments of 0.1, shown with one decimal; for example,
      // 0.2 steps to 0.3.
      maximumView.apply {
        minimumValue = 0.1
        maximumValue = 1.0
        decimalSize = 1
        setStep(0.1, false)
        setOnValueChangeListener {
          indicatorContext.updateIndicator(IndicatorSettingsAction.ParabolicSarActions.Maximum.Value(it))
        }
      }

      resetButton.setOnClickListener {
        indicatorContext.processAction(IndicatorSettingsAction.ParabolicSarActions.Reset)
      }

      parabolicSar()?.let { bands ->
        with(requireBinding()) {
          stepView.setValue(bands.step, true)
          maximumView.setValue(bands.maximum, true)
          val color = bands.color
          colorView.backgroundTintList = ColorStateList.valueOf(color)
          // Besides the tint, the raw color int is kept as the view's tag, where getTag can read
          // it back.
          colorView.tag = color
        }
      }
    }
  }
}
