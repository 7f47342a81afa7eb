package layersettings

import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.ParabolicSarFragment

/**
 * Writes an edited Parabolic SAR parameter into the fragment's indicator context;
 * [settingId] 0 edits the start value, any other id the maximum step.
 */
class ParabolicSarSettingHandler(
    val fragment: ParabolicSarFragment,
    val settingId: Int
) : (Double?) -> Unit {
    override fun invoke(value: Double?) {
        // Nothing is written when the fragment has no indicator yet or the value is null; both
        // checks return before the context changes.
        val indicator = fragment.parabolicSar ?: return
        value ?: return

        fragment.indicatorContext.delegate = when (settingId) {
            0 -> indicator.copy(start = value)
            else -> indicator.copy(maxStep = value)
        }
    }
}
