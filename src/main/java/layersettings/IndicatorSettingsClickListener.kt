/*
 * Handles the settings dialog's buttons. Kind 0 saves the view model, and any other kind reloads
 * the layer by its id. Each runs in a lifecycle-bound coroutine and closes the dialog only after
 * that call returns.
 */
package layersettings

import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import kotlinx.coroutines.launch

class IndicatorSettingsClickListener(
    private val dialog: IndicatorSettingsDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> dialog.lifecycle.coroutineScope.launch {
                dialog.viewModel.save()
                dialog.closeDialog()
            }

            else -> dialog.lifecycleScope.launch {
                val viewModel = dialog.viewModel
                // If attrs has no id, this throws inside the coroutine before load, so closeDialog
                // is never reached.
                val id = viewModel.attrs.id
                    ?: throw IllegalStateException("id is null")

                viewModel.layerRepository.load(id)
                dialog.closeDialog()
            }
        }
    }
}
