/*
 * Turns tab requests into DefaultMainTab events. Each open method asks TopLevelTabFactory for a
 * tab and emits it on navigationEvents for observers to act on.
 */
package app.tabs.presenter

import app.common.events.FlowSourceAdapter
import app.navigation.commands.DefaultMainTab
import app.navigation.commands.StyleProvider
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory

class TopLevelTabsPresenter(
    private val topLevelTabFactory: TopLevelTabFactory,
    private val bottomNavigationBadgeController: FlagHolder
) {

    val navigationEvents = FlowSourceAdapter<StyleProvider>()

    val tabEvents = FlowSourceAdapter<Any>()

    private fun emit(event: StyleProvider) {
        navigationEvents.emit(event)
    }

    fun openDefaultTab() {
        val tab = topLevelTabFactory.accountsTab()
        emit(DefaultMainTab(tab))
    }

    fun openTabWithBadgeState() {
        // The badge flag's current value is read once per call, so a tab that has already been
        // emitted keeps the state it had when it was built.
        val tab = topLevelTabFactory.profileTab(bottomNavigationBadgeController.enabled.value)
        emit(DefaultMainTab(tab))
    }

    fun openEmptyTab() {
        val tab = topLevelTabFactory.tradeTab()
        emit(DefaultMainTab(tab))
    }
}
