/*
 * Applies a value chosen in a moving average picker. It casts the value to the type the kind
 * expects and replaces the fragment's indicator with a copy of the captured average that differs
 * in one field. It then writes the new value into the matching row of the binding.
 */
package layersettings

import binding.MovingAverageBinding
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.MovingAverageFragment
import indicators.settings.IndicatorOption

// kind: 0 method, 1 applied price, 2 shift, otherwise period
class MovingAverageValueCallback(
    private val fragment: MovingAverageFragment,
    private val average: Indicator.MovingAverage,
    private val binding: MovingAverageBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a SelectionOption throws here, before the view check.
                val option = value as SelectionOption
                // When the fragment's view is gone, the chosen value is dropped and both the
                // indicator and the label stay unchanged.
                if (fragment.view == null) return
                // Copies from the average captured when the picker opened, so fields are taken
                // from that snapshot rather than from indicatorContext.
                fragment.indicatorContext.indicator = average.copy(method = option.id)
                binding.methodValue.text = option.caption
            }

            1 -> {
                val option = value as IndicatorOption
                if (fragment.view == null) return
                fragment.indicatorContext.indicator = average.copy(apply = option.id)
                binding.applyValue.text = option.caption
            }

            2 -> {
                val shift = value as Int
                if (fragment.view == null) return
                fragment.indicatorContext.indicator = average.copy(shift = shift)
                binding.shiftValue.text = shift.toString()
            }

            else -> {
                // Kind 3, and any other code not listed, ends up here. For example, 3 from the
                // period picker stores period and shows it as text.
                val period = value as Int
                if (fragment.view == null) return
                fragment.indicatorContext.indicator = average.copy(period = period)
                binding.periodValue.text = period.toString()
            }
        }
    }
}
