/*
 * Runs one action chosen by kind: 0 returns the fragment's factory, 1 its symbol argument, 2 and 3
 * show the colors and header menu dialogs, and any other kind dismisses the fragment.
 */
package chart.settings

import com.miralio.features.terminal.impl.presentation.chart.settings.colors.ChartColorsDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.menu.views.HeaderMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment

class ChartSettingsDialogLambda(
    val fragment: ChartSettingsDialogFragment,
    val kind: Int
) : Function0<Any> {

    override fun invoke() = when (kind) {
        0 -> fragment.factory
        // The !! throws when the arguments hold no symbol string.
        1 -> fragment.requireArguments().getString("symbol")!!
        2 -> ChartColorsDialogFragment().show(fragment.childFragmentManager, "colors")
        3 -> HeaderMenuDialogFragment().show(fragment.childFragmentManager, "header_menu")
        else -> fragment.dismiss()
    }
}
