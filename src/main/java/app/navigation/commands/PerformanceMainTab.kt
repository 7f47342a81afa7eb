/*
 * Fragment command that carries the top-level tab plus a CampaignStatus for the performance tab.
 */
package app.navigation.commands

import app.tabs.TopLevelTabImpl

data class PerformanceMainTab(
    override val topLevelTab: TopLevelTabImpl,
    val performanceTab: CampaignStatus
) : FragmentCommand() {
    override fun toString(): String = "Performance(topLevelTab=$topLevelTab, performanceTab=$performanceTab)"
}
