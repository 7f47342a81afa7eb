/*
 * Serves as a suspend callback for flow values and premier results. It ignores the passed value,
 * and the case index fixed at construction picks the action: open a stories screen, close the
 * forbidden-trade navigator, or swap which entry activity the package manager enables.
 */
package app.flow23

import android.content.ComponentName
import android.content.pm.PackageManager

/**
 * Reacts to stories, forbidden-trade and premier results; cases 3 and 4 enable one entry
 * activity and disable the other.
 */
class EntryActivityToggle(
    private val viewModel: MainViewModel,
    private val caseIndex: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Cases 0 and 2 pass factory index 0 or 1, which picks the deposit or trade entry point.
        // Any index above 3, and any negative one, falls to the else branch.
        when (caseIndex) {
            0 -> viewModel.router.showStories(listOf("DEPOSIT_NOW"), StoriesFragmentFactory(viewModel, 0))
            1 -> viewModel.forbiddenTradeNavigator.close()
            2 -> viewModel.router.showStories(listOf("TRADE_NOW"), StoriesFragmentFactory(viewModel, 1))
            3 -> toggle("com.miralio.features.entry.impl.presentation.PremierEntryActivity", "com.miralio.features.entry.impl.presentation.EntryActivity")
            else -> toggle("com.miralio.features.entry.impl.presentation.EntryActivity", "com.miralio.features.entry.impl.presentation.PremierEntryActivity")
        }
    }

    private fun toggle(enable: String, disable: String) {
        val context = viewModel.contextProvider.context
        // The old component is disabled before the new one is enabled. DONT_KILL_APP keeps the
        // running process alive while the states change.
        context.packageManager.setComponentEnabledSetting(ComponentName(context, disable), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        context.packageManager.setComponentEnabledSetting(ComponentName(context, enable), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }

}
