package layersettings

import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog

// kind 0 provides the view model factory, otherwise closes the dialog
class IndicatorSettingsProvider(
    private val dialog: IndicatorSettingsDialog,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> dialog.factory
        else -> {
            dialog.closeDialog()
            Unit
        }
    }
}
