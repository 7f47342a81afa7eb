/*
 * Applies a value chosen in a Bollinger settings picker. It casts the value to the type its kind
 * expects and stores a copy of the captured bands with that one field replaced into the fragment's
 * indicator context. It then shows the new value in the matching row of the binding.
 */
package layersettings

import binding.BollingerBinding
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.BollingerFragment
import indicators.settings.IndicatorOption

// kind: 0 period, 1 applied price, otherwise shift
class BollingerValueCallback(
    private val fragment: BollingerFragment,
    private val bands: Indicator.BollingerBands,
    private val binding: BollingerBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val period = value as Int
                // The cast above runs first, so a wrong type throws even here. Once the view is
                // gone, neither the indicator nor the label is touched.
                if (fragment.view == null) return

                // Copies from the captured bands, not from indicatorContext, so the result differs
                // from that snapshot only in period.
                fragment.indicatorContext.indicator = bands.copy(period = period)

                binding.periodValue.text = period.toString()
            }

            1 -> {
                val option = value as IndicatorOption
                if (fragment.view == null) return

                fragment.indicatorContext.indicator = bands.copy(apply = option.id)

                binding.applyValue.text = option.caption
            }

            else -> {
                val shift = value as Int
                if (fragment.view == null) return

                fragment.indicatorContext.indicator = bands.copy(shift = shift)

                binding.shiftValue.text = shift.toString()
            }
        }
    }
}
