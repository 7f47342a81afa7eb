/*
 * Shows and edits the settings of a moving-average indicator held by the injected
 * IndicatorContext. onViewCreated connects the method, period, shift, apply and reset buttons to
 * processAction and fills the views from the indicator's current values. Method and price-source
 * captions are found by matching the indicator's ids against two lazily built option lists.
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
import databinding.MovingAverageBinding
import indicators.IndicatorContext
import inflaters.ViewBindingCache
import javax.inject.Inject
import indicators.settings.IndicatorOption
import layersettings.SelectionOption

class MovingAverageFragment : DaggerViewBindingFragment<MovingAverageBinding>(
  // The binding's inflate method is looked up once by reflection and cached per binding class
  ViewBindingCache.inflaters.getOrPut(MovingAverageBinding::class.java) {
    val inflateMethod = MovingAverageBinding::class.java.getMethod(
      "inflate",
      LayoutInflater::class.java,
      ViewGroup::class.java,
      Boolean::class.javaPrimitiveType
    )
    val inflate: (LayoutInflater, ViewGroup?) -> MovingAverageBinding = { inflater, parent ->
      inflateMethod.invoke(null, inflater, parent, false) as MovingAverageBinding
    }
    inflate
  } as (LayoutInflater, ViewGroup?) -> MovingAverageBinding
) {

  @Inject
  lateinit var indicatorContext: IndicatorContext

  // Lazy so that getString runs only once the fragment is attached. The list keeps the order
  // Simple, Exponential, Smoothed, LinearWeighted.
  val methodItems by lazy {
    provideMethodItems()
  }

  val applyItems by lazy {
    provideApplyItems()
  }

  private fun movingAverage(): Indicator.MovingAverage? {
    return indicatorContext.indicator as? Indicator.MovingAverage
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    requireBinding().run {
      // super.onViewCreated runs inside run, after requireBinding has already been called, so the
      // binding must exist as soon as onViewCreated starts.
      super.onViewCreated(view, savedInstanceState)

      // An indicator that is not a MovingAverage makes onViewCreated return here, before any
      // listener or value is set.
      movingAverage() ?: return

      // Each button only forwards its own action to the context; none of these handlers touches
      // the views directly.
      methodButton.setOnClickListener {
        indicatorContext.processAction(IndicatorSettingsAction.MovingAverageActions.Method)
      }
      periodButton.setOnClickListener {
        indicatorContext.processAction(IndicatorSettingsAction.MovingAverageActions.Period)
      }
      shiftButton.setOnClickListener {
        indicatorContext.processAction(IndicatorSettingsAction.MovingAverageActions.Shift)
      }
      applyButton.setOnClickListener {
        indicatorContext.processAction(IndicatorSettingsAction.MovingAverageActions.Apply)
      }
      resetButton.setOnClickListener {
        indicatorContext.processAction(IndicatorSettingsAction.MovingAverageActions.Reset)
      }

      movingAverage()?.let { average ->
        with(requireBinding()) {
          periodView.text = average.period.toString()
          shiftView.text = average.shift.toString()
          // For example, method == Indicator.Method.Smoothed matches the third option and shows
          // indicator_method_smoothed. An id with no match sets the text to null.
          methodView.text = methodItems.firstOrNull { it.id == average.method }?.caption
          applyView.text = applyItems.firstOrNull { it.id == average.apply }?.caption
          val color = average.color
          // Tints the color swatch with one color for every view state.
          colorView.backgroundTintList = ColorStateList.valueOf(color)
        }
      }
    }
  }

  private fun provideMethodItems(): List<SelectionOption> = listOf(
    SelectionOption(id = Indicator.Method.Simple, caption = getString(R.string.indicator_method_simple)),
    SelectionOption(id = Indicator.Method.Exponential, caption = getString(R.string.indicator_method_exponential)),
    SelectionOption(id = Indicator.Method.Smoothed, caption = getString(R.string.indicator_method_smoothed)),
    SelectionOption(id = Indicator.Method.LinearWeighted, caption = getString(R.string.indicator_method_linear_weighted)),
  )

  private fun provideApplyItems(): List<IndicatorOption> = listOf(
    IndicatorOption(id = Indicator.Apply.Close, caption = getString(R.string.indicator_apply_close)),
    IndicatorOption(id = Indicator.Apply.Open, caption = getString(R.string.indicator_apply_open)),
    IndicatorOption(id = Indicator.Apply.High, caption = getString(R.string.indicator_apply_high)),
  )
}
