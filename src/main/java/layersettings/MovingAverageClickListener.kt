/*
 * Opens the picker for a tapped moving average setting and wires its result to a
 * MovingAverageValueCallback. Each branch first reads the fragment's current average and returns
 * without showing anything when it is null. The callback keeps that snapshot and copies from it
 * when a value arrives. Kind codes here do not equal the callback's: period 0→3, shift 1→2,
 * applied price 2→1, and method else→0.
 */
package layersettings

import android.view.View
import binding.MovingAverageBinding
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.MovingAverageFragment
import app.ui.dialogs.BottomListItem
import listpicker.ListPickers
import app.aboutapp.ScreenComposables

// kind: 0 period picker, 1 shift picker, 2 applied price list, otherwise method list
internal class MovingAverageClickListener(
    private val fragment: MovingAverageFragment,
    private val binding: MovingAverageBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val average = fragment.movingAverage ?: return
                // Period starts at a minimum of 2 and opens on the current value. Callback kind 3
                // falls into that class's else branch, which treats the value as period.
                ScreenComposables.showNumberPicker(
                    fragment = fragment,
                    title = fragment.getString(R.string.terminal_moving_average_view_label_period),
                    minValue = 2,
                    currentValue = average.period,
                    onValueSelected = MovingAverageValueCallback(
                        fragment = fragment,
                        average = average,
                        binding = binding,
                        kind = 3,
                    ),
                )
            }

            1 -> {
                val average = fragment.movingAverage ?: return
                // Shift allows 0 and opens on the current shift. Callback kind 2 casts the result
                // to Int.
                ScreenComposables.showNumberPicker(
                    fragment = fragment,
                    title = fragment.getString(R.string.terminal_moving_average_view_label_shift),
                    minValue = 0,
                    currentValue = average.shift,
                    onValueSelected = MovingAverageValueCallback(
                        fragment = fragment,
                        average = average,
                        binding = binding,
                        kind = 2,
                    ),
                )
            }

            2 -> {
                val average = fragment.movingAverage ?: return
                // Each option is passed whole as the item and labelled by its caption. Callback
                // kind 1 casts the picked value to IndicatorOption.
                val items = fragment.applyOptions.map { BottomListItem(it, it.caption, null) }
                // The title reuses the Bollinger bands apply label.
                val title = fragment.getString(R.string.terminal_bollinger_bands_view_label_apply)
                // Preselects the option whose id equals average.apply. This is null when none
                // matches.
                val selected = fragment.applyOptions.firstOrNull { average.apply == it.id }
                ListPickers.showListPicker(
                    fragment = fragment,
                    title = title,
                    items = items,
                    selected = selected,
                    onItemSelected = MovingAverageValueCallback(
                        fragment = fragment,
                        average = average,
                        binding = binding,
                        kind = 1,
                    ),
                )
            }

            else -> {
                val average = fragment.movingAverage ?: return
                // Same pattern with methodOptions. Callback kind 0 casts the picked value to
                // SelectionOption, and the preselected entry is the one whose id equals
                // average.method.
                val items = fragment.methodOptions.map { BottomListItem(it, it.caption, null) }
                val title = fragment.getString(R.string.terminal_moving_average_view_label_method)
                val selected = fragment.methodOptions.firstOrNull { average.method == it.id }
                ListPickers.showListPicker(
                    fragment = fragment,
                    title = title,
                    items = items,
                    selected = selected,
                    onItemSelected = MovingAverageValueCallback(
                        fragment = fragment,
                        average = average,
                        binding = binding,
                        kind = 0,
                    ),
                )
            }
        }
    }
}
