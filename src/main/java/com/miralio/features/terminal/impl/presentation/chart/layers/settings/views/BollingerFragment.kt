/*
 * Shows and edits the settings of a Bollinger Bands indicator held by the injected
 * IndicatorContext. onViewCreated first checks that the context's indicator is a BollingerBands.
 * It then wires each button to processAction and the deviation stepper to updateIndicator, and
 * finally writes the current period, shift, deviations, price source and color into the views.
 * Captions for the price source come from a lazily built option list.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.views

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.terminal.impl.domain.models.Indicator
import databinding.BollingerBinding
import indicators.IndicatorContext
import inflaters.ViewBindingCache
import javax.inject.Inject
import indicators.settings.IndicatorOption

class BollingerFragment : DaggerViewBindingFragment<BollingerBinding>(
  // The binding's inflate method is looked up once by reflection and cached per binding class
  ViewBindingCache.inflaters.getOrPut(BollingerBinding::class.java) {
    val inflateMethod = BollingerBinding::class.java.getMethod(
      "inflate",
      LayoutInflater::class.java,
      ViewGroup::class.java,
      Boolean::class.javaPrimitiveType
    )
    val inflate: (LayoutInflater, ViewGroup?) -> BollingerBinding = { inflater, parent ->
      inflateMethod.invoke(null, inflater, parent, false) as BollingerBinding
    }
    inflate
  } as (LayoutInflater, ViewGroup?) -> BollingerBinding
) {

  @Inject
  lateinit var indicatorContext: IndicatorContext

  // Built lazily because getString needs the fragment attached to a context; the first read
  // happens in onViewCreated.
  val applyItems by lazy {
    provideApplyItems()
  }

  private fun bollingerBands(): Indicator.BollingerBands? {
    return indicatorContext.indicator as? Indicator.BollingerBands
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireBinding().run {
      super.onViewCreated(view, savedInstanceState)

      // Returns from onViewCreated when the indicator is missing or of another type, leaving the
      // inflated views with no listeners or values.
      bollingerBands() ?: return

      periodButton.setOnClickListener {
        indicatorContext.processAction(IndicatorSettingsAction.BollingerActions.Period)
      }
      shiftButton.setOnClickListener {
        indicatorContext.processAction(IndicatorSettingsAction.BollingerActions.Shift)
      }
      // Range 1.0 to 10.0 with two decimals and a step of 0.1, so 2.0 moves to 2.1 or 1.9. This
      // range is configured before the stored value is set further down.
      deviationView.apply {
        minimumValue = 1.0
        maximumValue = 10.0
        decimalSize = 2
        setStep(0.1, false)
      }
      applyButton.setOnClickListener {
        indicatorContext.processAction(IndicatorSettingsAction.BollingerActions.Apply)
      }
      deviationView.setOnValueChangeListener {
        indicatorContext.updateIndicator(IndicatorSettingsAction.BollingerActions.Deviations.Value(it))
      }

      resetButton.setOnClickListener {
        indicatorContext.processAction(IndicatorSettingsAction.BollingerActions.Reset)
      }

      bollingerBands()?.let { bands ->
        with(requireBinding()) {
          periodView.text = bands.period.toString()
          shiftView.text = bands.shift.toString()
          deviationView.setValue(bands.deviations, false)
          // Looks up the caption by id. For example, apply == Indicator.Apply.Open yields the
          // indicator_apply_open string, while an id outside the three options gives null text.
          applyView.text = applyItems.firstOrNull { it.id == bands.apply }?.caption
          val color = bands.color
          // ColorStateList.valueOf builds a single-color list, so the swatch has the same tint in
          // every view state.
          colorView.backgroundTintList = ColorStateList.valueOf(color)
        }
      }
    }
  }

  private fun provideApplyItems(): List<IndicatorOption> = listOf(
    IndicatorOption(id = Indicator.Apply.Close, caption = getString(R.string.indicator_apply_close)),
    IndicatorOption(id = Indicator.Apply.Open, caption = getString(R.string.indicator_apply_open)),
    IndicatorOption(id = Indicator.Apply.High, caption = getString(R.string.indicator_apply_high)),
  )
}
