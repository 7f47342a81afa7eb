/*
 * Edits the settings of a moving-average indicator that is held in a shared IndicatorContext. When
 * the view is created, the fragment reads that indicator, fills the labels through bindIndicator
 * and attaches a picker to each settings row. Each picker's callback writes a modified copy back
 * to indicatorContext and updates only its own label. The view binding is built through the static
 * inflate method, which is looked up by reflection once and then cached in Binding.inflaters under
 * the binding class.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings.average

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.BottomListItem
import com.miralio.core.presentation.dialog.showBottomList
import com.miralio.core.utils.Binding
import com.miralio.core.utils.showPicker
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.ActivityMovingAverageBinding
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorContext
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.models.ApplyTo
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.Method
import com.miralio.features.terminal.impl.presentation.commons.utils.showColorList
import javax.inject.Inject

class MovingAverageFragment : DaggerViewBindingFragment<ActivityMovingAverageBinding>(
    // Reuses the cached inflater for this binding, or creates one around its static inflate method
    (Binding.inflaters[ActivityMovingAverageBinding::class.java] ?: run {
        /**
         * In Kotlin, Boolean::class.java is the primitive boolean class, so this lookup matches
         * the generated inflate(LayoutInflater, ViewGroup, boolean) signature.
         */
        val method = ActivityMovingAverageBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java,
        )
        /**
         * The receiver is null because inflate is static, and attachToParent is false, so the
         * returned view is not added to the group here.
         */
        val inflater: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
            method.invoke(null, layoutInflater, group, false) as ActivityMovingAverageBinding
        }
        /**
         * Later instances find this entry and skip the reflective lookup.
         */
        Binding.inflaters[ActivityMovingAverageBinding::class.java] = inflater
        inflater
    }) as (LayoutInflater, ViewGroup?) -> ActivityMovingAverageBinding
) {

    // This is lateinit, so reading it before injection throws; onViewCreated reads it at its first
    // line.
    @Inject
    lateinit var indicatorContext: IndicatorContext

    // The list is lazy because getString needs the fragment attached to a context, and the ids are
    // matched against indicator.method.
    val methods by lazy {
        listOf(
            Method("simple", getString(R.string.terminal_moving_average_view_label_method_simple)),
            Method("exponential", getString(R.string.terminal_moving_average_view_label_method_exponential)),
        )
    }
    // The list order is the order in which the rows appear in the bottom list, and the ids are
    // matched against indicator.apply.
    val applyToOptions by lazy {
        listOf(
            ApplyTo("close", getString(R.string.terminal_moving_average_view_label_apply_close)),
            ApplyTo("open", getString(R.string.terminal_moving_average_view_label_apply_open)),
            ApplyTo("high", getString(R.string.terminal_moving_average_view_label_apply_high)),
            ApplyTo("low", getString(R.string.terminal_moving_average_view_label_apply_low)),
        )
    }

    // The callback copies the indicator passed in, so the result is that snapshot plus the new
    // period. For example, a period of 14 changed to 20 stores copy(period = 20) and keeps the
    // shift, method, apply and color.
    private fun showPeriodPicker(indicator: Indicator.MovingAverage, binding: ActivityMovingAverageBinding) {
        requireContext().showPicker(
            title = getString(R.string.terminal_moving_average_view_label_period),
            min = 2,
            max = 200,
            value = indicator.period,
        ) {
            indicatorContext.indicator = indicator.copy(period = it)
            binding.periodView.text = it.toString()
        }
    }

    private fun showShiftPicker(indicator: Indicator.MovingAverage, binding: ActivityMovingAverageBinding) {
        // Unlike the period picker, the shift picker allows 0 as its lowest value.
        requireContext().showPicker(
            title = getString(R.string.terminal_moving_average_view_label_shift),
            min = 0,
            max = 200,
            value = indicator.shift,
        ) {
            indicatorContext.indicator = indicator.copy(shift = it)
            binding.shiftView.text = it.toString()
        }
    }

    private fun showApplyToPicker(indicator: Indicator.MovingAverage, binding: ActivityMovingAverageBinding) {
        // The preselected value is the option whose id equals indicator.apply, or null when no
        // option matches.
        requireContext().showBottomList(
            title = getString(R.string.terminal_bollinger_bands_view_label_apply),
            items = applyToOptions.map { BottomListItem(it, it.caption, null) },
            value = applyToOptions.firstOrNull { indicator.apply == it.id },
        ) {
            // Only the id is stored on the indicator, while the caption goes to the label.
            indicatorContext.indicator = indicator.copy(apply = it.id)
            binding.applyView.text = it.caption
        }
    }

    private fun showMethodPicker(indicator: Indicator.MovingAverage, binding: ActivityMovingAverageBinding) {
        requireContext().showBottomList(
            title = getString(R.string.terminal_moving_average_view_label_method),
            items = methods.map { BottomListItem(it, it.caption, null) },
            value = methods.firstOrNull { indicator.method == it.id },
        ) {
            indicatorContext.indicator = indicator.copy(method = it.id)
            binding.methodView.text = it.caption
        }
    }

    private fun showColorPicker(indicator: Indicator.MovingAverage) {
        // The callback can receive null, and in that case it returns before anything changes.
        requireContext().showColorList(value = indicator.color) {
            val color = it ?: return@showColorList
            indicatorContext.indicator = indicator.copy(color = color)
            setColorPreview(color)
        }
    }

    // The fallback is used when the context holds null or an indicator of another type.
    private fun currentIndicator(fallback: Indicator.MovingAverage): Indicator.MovingAverage =
        indicatorContext.indicator as? Indicator.MovingAverage ?: fallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // If the context does not hold a moving average, no listeners are attached and the labels
        // keep their layout values.
        val indicator = indicatorContext.indicator as? Indicator.MovingAverage ?: return@with
        // Each picker copies the indicator currently in indicatorContext, falling back to the
        // one captured here.
        periodLayout.setOnClickListener { showPeriodPicker(currentIndicator(indicator), this) }
        shiftLayout.setOnClickListener { showShiftPicker(currentIndicator(indicator), this) }
        applyToLayout.setOnClickListener { showApplyToPicker(currentIndicator(indicator), this) }
        methodLayout.setOnClickListener { showMethodPicker(currentIndicator(indicator), this) }
        colorLayout.setOnClickListener { showColorPicker(currentIndicator(indicator)) }
        // The labels are filled from the indicator captured at creation, and later changes come
        // only from the picker callbacks.
        bindIndicator(indicator)
    }

    fun setColorPreview(color: Int) {
        // The tint is applied over colorView's background, so the view needs a background for the
        // color to show.
        binding.colorView.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun bindIndicator(indicator: Indicator.MovingAverage) = with(binding) {
        periodView.text = indicator.period.toString()
        shiftView.text = indicator.shift.toString()
        // An id that is not in the list yields a null caption, which leaves the label empty.
        methodView.text = methods.firstOrNull { it.id == indicator.method }?.caption
        applyView.text = applyToOptions.firstOrNull { it.id == indicator.apply }?.caption
        setColorPreview(indicator.color)
    }
}
