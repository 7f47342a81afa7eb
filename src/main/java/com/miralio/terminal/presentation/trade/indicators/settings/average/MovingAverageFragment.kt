/*
 * Shows and edits a moving-average indicator taken from an injected indicator context. The binding
 * inflater comes from a shared cache keyed by binding class and is built reflectively on a miss.
 * Once the view exists, each row opens a number, choice or colour dialog whose callback writes
 * straight into the indicator object and refreshes that row. bindAverage then fills the rows,
 * mapping stored keys such as "simple" or "close" to localized labels.
 */
package com.miralio.terminal.presentation.trade.indicators.settings.average

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.terminal.databinding.ActivityMovingAverageBinding
import com.miralio.terminal.model.Indicator
import javax.inject.Inject
import unnamed.ChoiceDialog
import unnamed.ChoiceItem
import unnamed.ColorPickerDialog
import com.miralio.core.utils.Binding
import unnamed.IndicatorContext
import unnamed.ApplyPriceOption
import unnamed.AverageMethodOption
import unnamed.NumberPickerDialog
import unnamed.StringResources

/**
 * Returns the cached inflater for [ActivityMovingAverageBinding], or creates one that calls the
 * binding's static inflate method reflectively and caches it.
 */
private fun movingAverageBindingInflater(): (LayoutInflater, ViewGroup?) -> ActivityMovingAverageBinding {
    // A hit reuses the inflater stored by an earlier call, so reflection runs only on a miss.
    val cached = Binding.inflaters[ActivityMovingAverageBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> ActivityMovingAverageBinding
    }
    // Looks up public method c taking (LayoutInflater, ViewGroup, boolean); getMethod throws
    // NoSuchMethodException if the binding class lacks it.
    val method = ActivityMovingAverageBinding::class.java.getMethod(
        "c",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType,
    )
    val inflater = BindingInflater(method)
    Binding.inflaters[ActivityMovingAverageBinding::class.java] = inflater
    return inflater
}

/**
 * The inflater is resolved when the instance is constructed, before any view exists.
 */
class MovingAverageFragment : DaggerViewBindingFragment<ActivityMovingAverageBinding>(movingAverageBindingInflater()) {

    /**
     * Must be injected before onViewCreated reads it; reading this lateinit earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var indicatorContext: IndicatorContext

    /**
     * Lazy because getString needs an attached fragment; each value is the key matched against
     * average.method, each label is the text shown.
     */
    val methodOptions: List<AverageMethodOption> by lazy {
        listOf(
            AverageMethodOption(
                "simple",
                getString(StringResources.terminal_moving_average_view_label_method_simple),
            ),
            AverageMethodOption(
                "exponential",
                getString(StringResources.terminal_moving_average_view_label_method_exponential),
            ),
        )
    }

    /**
     * Keys are matched against average.apply; list order is the order of items passed to the
     * dialog.
     */
    val applyPriceOptions: List<ApplyPriceOption> by lazy {
        listOf(
            ApplyPriceOption(
                "close",
                getString(StringResources.terminal_moving_average_view_label_apply_close),
            ),
            ApplyPriceOption(
                "open",
                getString(StringResources.terminal_moving_average_view_label_apply_open),
            ),
            ApplyPriceOption(
                "high",
                getString(StringResources.terminal_moving_average_view_label_apply_high),
            ),
            ApplyPriceOption(
                "low",
                getString(StringResources.terminal_moving_average_view_label_apply_low),
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        // For any other indicator type the method returns before wiring listeners or binding
        // values, so the rows keep their layout defaults.
        val average = indicatorContext.indicator as? Indicator.MovingAverage ?: return

        // Period is limited to 2..200; picking 14 sets average.period to 14 and the row text to
        // "14".
        binding.periodLayout.setOnClickListener {
            NumberPickerDialog.show(
                context = requireContext(),
                title = getString(StringResources.terminal_moving_average_view_label_period),
                min = 2,
                max = 200,
                current = average.period,
            ) { value ->
                average.period = value
                binding.periodValue.text = value.toString()
            }
        }
        binding.shiftLayout.setOnClickListener {
            NumberPickerDialog.show(
                context = requireContext(),
                title = getString(StringResources.terminal_moving_average_view_label_shift),
                min = 0,
                max = 200,
                current = average.shift,
            ) { value ->
                average.shift = value
                binding.shiftValue.text = value.toString()
            }
        }

        binding.applyLayout.setOnClickListener {
            ChoiceDialog.show(
                context = requireContext(),
                title = getString(StringResources.terminal_bollinger_bands_view_label_apply),
                items = applyPriceOptions.map { ChoiceItem(it, it.label, null) },
                selected = applyPriceOptions.firstOrNull { it.value == average.apply },
            ) { option ->
                average.apply = option.value
                binding.applyValue.text = option.label
            }
        }

        binding.methodLayout.setOnClickListener {
            ChoiceDialog.show(
                context = requireContext(),
                title = getString(StringResources.terminal_moving_average_view_label_method),
                items = methodOptions.map { ChoiceItem(it, it.label, null) },
                selected = methodOptions.firstOrNull { it.value == average.method },
            ) { option ->
                average.method = option.value
                binding.methodValue.text = option.label
            }
        }

        binding.colorLayout.setOnClickListener {
            ColorPickerDialog.show(
                context = requireContext(),
                initialColor = average.color,
                onColorSelected = { color ->
                    average.color = color
                    applyColor(color)
                },
            )
        }

        // Runs after the listeners are set, filling every row from the indicator's values at this
        // moment.
        bindAverage(average)
    }

    fun bindAverage(average: Indicator.MovingAverage) = with(binding) {
        periodValue.text = average.period.toString()
        shiftValue.text = average.shift.toString()
        // A stored key absent from the options yields null, so the row shows empty text.
        methodValue.text = methodOptions.firstOrNull { it.value == average.method }?.label
        applyValue.text = applyPriceOptions.firstOrNull { it.value == average.apply }?.label
        applyColor(average.color)
    }

    /**
     * A single-colour state list gives the swatch the same tint in every state.
     */
    fun applyColor(color: Int) {
        binding.colorView.backgroundTintList = ColorStateList.valueOf(color)
    }
}
