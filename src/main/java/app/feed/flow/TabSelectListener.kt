/*
 * Passes tab selections on to the groups fragment's view model by matching the Tab id against the
 * known GroupTab list.
 */
package app.feed.flow

import app.tabs2.Tab
import app.ui.events.TabListenerAdapter
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment

class TabSelectListener(
    private val tabs: List<GroupTab>,
    private val fragment: InstrumentGroupsFragment
) : TabListenerAdapter() {

    override fun onTabSelected(tab: Tab) {
        // Unknown ids are ignored, and with duplicate ids the first match wins.
        val selectedTab = tabs.firstOrNull { it.id == tab.id } ?: return
        fragment.viewModel.selectedInstrument.m(null, selectedTab)
    }
}
