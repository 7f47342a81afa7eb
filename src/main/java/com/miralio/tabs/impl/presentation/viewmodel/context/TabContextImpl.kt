/*
 * Turns tab-selection requests into a stream of Tab values. Each select method builds a
 * TopLevelTab through TopLevelTabFactory, wraps it as Tab.Default or Tab.Performance, and
 * publishes it on tabFlow, and collectors of tab receive it from there. One class implements both
 * TabContext and CurrentTabContext, so selections and observation share the same flow.
 */
package com.miralio.tabs.impl.presentation.viewmodel.context

import com.miralio.core.di.ProfileScope
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.tabs.api.presentation.contexts.TabContext
import com.miralio.tabs.impl.presentation.model.Tab
import com.miralio.tabs.impl.presentation.model.TopLevelTab
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

@ProfileScope
internal class TabContextImpl @Inject constructor(
    private val topLevelTabFactory: TopLevelTabFactory
) : TabContext, CurrentTabContext {

    /**
     * Single channel shared by every select call and every collector of tab.
     */
    private val tabFlow: PublishMutableFlow<Tab> = PublishMutableFlow<Tab>()

    fun emitTab(tab: Tab) {
        tabFlow.sendValue(tab)
    }

    fun emitTopLevelTab(tab: TopLevelTab) {
        emitTab(Tab.Default(tab))
    }

    /**
     * Builds a new filtered view of tabFlow on each access; mapNotNull drops any null elements
     * before collectors see them.
     */
    override val tab: Flow<Tab>
        get() = tabFlow.asFlow().mapNotNull { it }

    override fun selectAccounts() {
        emitTopLevelTab(topLevelTabFactory.createAccounts())
    }

    /**
     * Emits the accounts tab, the same value that selectAccounts emits.
     */
    override fun selectHome() {
        emitTopLevelTab(topLevelTabFactory.createAccounts())
    }

    override fun selectMarket() {
        emitTopLevelTab(topLevelTabFactory.createMarket())
    }

    override fun selectPerformance() {
        emitTab(Tab.Performance(topLevelTabFactory.createPerformance(), Tab.Performance.Section.SUMMARY))
    }

    override fun selectPerformanceBenefits() {
        emitTab(Tab.Performance(topLevelTabFactory.createPerformance(), Tab.Performance.Section.BENEFITS))
    }

    override fun selectProfile() {
        emitTopLevelTab(topLevelTabFactory.createProfile())
    }

    override fun selectTrade() {
        emitTopLevelTab(topLevelTabFactory.createTrade())
    }

}
