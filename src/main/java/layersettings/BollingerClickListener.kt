/*
 * Opens the picker for a tapped Bollinger Bands setting and routes its result to a
 * BollingerValueCallback. Every branch reads the fragment's current bands and returns silently
 * when none are loaded. The callback is built around that snapshot, so it copies from what the
 * bands were when the picker opened. This class and the callback use different kind codes for the
 * same setting, so each branch passes its own mapped code.
 */
package layersettings

import android.view.View
import binding.BollingerBinding
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.BollingerFragment
import app.ui.dialogs.BottomListItem
import listpicker.ListPickers
import app.aboutapp.ScreenComposables

// kind: 0 period picker, 1 shift picker, otherwise applied price list
internal class BollingerClickListener(
    private val fragment: BollingerFragment,
    private val binding: BollingerBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val bands = fragment.bollingerBands ?: return
                // Period is picked from 2 upward, starting at the current period, and the result
                // goes to callback kind 0, its period branch.
                ScreenComposables.showNumberPicker(
                    fragment = fragment,
                    title = fragment.getString(R.string.terminal_moving_average_view_label_period),
                    minValue = 2,
                    currentValue = bands.period,
                    onValueSelected = BollingerValueCallback(
                        fragment = fragment,
                        bands = bands,
                        binding = binding,
                        kind = 0,
                    ),
                )
            }

            1 -> {
                val bands = fragment.bollingerBands ?: return
                // Shift may be 0. Listener kind 1 maps to callback kind 2, which the callback
                // handles in its else branch as shift.
                ScreenComposables.showNumberPicker(
                    fragment = fragment,
                    title = fragment.getString(R.string.terminal_moving_average_view_label_shift),
                    minValue = 0,
                    currentValue = bands.shift,
                    onValueSelected = BollingerValueCallback(
                        fragment = fragment,
                        bands = bands,
                        binding = binding,
                        kind = 2,
                    ),
                )
            }

            else -> {
                val bands = fragment.bollingerBands ?: return
                // The option object itself is passed as each item, and callback kind 1 casts the
                // picked value to IndicatorOption.
                val items = fragment.applyOptions.map { BottomListItem(it, it.caption, null) }
                val title = fragment.getString(R.string.terminal_bollinger_bands_view_label_apply)
                // Preselects the option whose id equals bands.apply. If no id matches, this is
                // null.
                val selected = fragment.applyOptions.firstOrNull { bands.apply == it.id }
                ListPickers.showListPicker(
                    fragment = fragment,
                    title = title,
                    items = items,
                    selected = selected,
                    onItemSelected = BollingerValueCallback(
                        fragment = fragment,
                        bands = bands,
                        binding = binding,
                        kind = 1,
                    ),
                )
            }
        }
    }
}
