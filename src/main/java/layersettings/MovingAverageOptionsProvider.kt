/*
 * Builds fixed option lists, each entry pairing a constant id with a caption fetched from the
 * fragment's string resources. The method list is made of SelectionOption values and the applied
 * price list of IndicatorOption values. These are the types MovingAverageValueCallback casts to
 * for kinds 0 and 1.
 */
package layersettings

import com.miralio.android.pa.R
import com.miralio.terminal.presentation.chart.layers.indicators.settings.average.MovingAverageFragment
import indicators.settings.IndicatorOption

// kind 0 provides the method options, otherwise the applied price options
class MovingAverageOptionsProvider(
    private val fragment: MovingAverageFragment,
    private val kind: Int,
) : () -> List<Any> {
    /**
     * Builds a new list and reads the strings again on each call, so the fragment must be attached
     * for getString to succeed.
     */
    override fun invoke(): List<Any> = when (kind) {
        0 -> listOf(
            SelectionOption("simple", fragment.getString(R.string.terminal_moving_average_view_label_method_simple)),
            SelectionOption(
                "exponential",
                fragment.getString(R.string.terminal_moving_average_view_label_method_exponential)
            ),
        )

        else -> listOf(
            IndicatorOption("close", fragment.getString(R.string.terminal_moving_average_view_label_apply_close)),
            IndicatorOption("open", fragment.getString(R.string.terminal_moving_average_view_label_apply_open)),
            IndicatorOption("high", fragment.getString(R.string.terminal_moving_average_view_label_apply_high)),
            IndicatorOption("low", fragment.getString(R.string.terminal_moving_average_view_label_apply_low)),
        )
    }
}
