/*
 * Runs the main bottom-tab screen. It builds the top-level tabs once and keeps the selected
 * position, the navigation bar visibility and a badge per tab in state flows, and it passes these
 * on to the tabs container controller. The init block selects the first tab and then wires the
 * flows. The selected position goes to showAt. The back stack count decides whether the bar is
 * shown. The shown feature tag goes to the router. Requests from the tab context select a tab and
 * may open a performance section. The profile badge is decided once when the view model starts,
 * and it is hidden and stored as seen when the profile tab is selected.
 */
package com.miralio.tabs.impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.features.performance.api.presentation.PerformanceTabController
import com.miralio.tabs.impl.data.storage.ProfileBadgeStorage
import com.miralio.tabs.impl.presentation.model.BottomNavigationItemBadge
import com.miralio.tabs.impl.presentation.model.BottomNavigationState
import com.miralio.tabs.impl.presentation.model.TopLevelTab
import com.miralio.tabs.impl.presentation.viewmodel.context.CurrentTabContext
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory
import com.miralio.tabs.impl.presentation.viewmodel.factories.tabs.TopLevelTabsFactory
import com.miralio.tabs.impl.presentation.viewmodel.mappers.ScreenTabMapper
import com.miralio.tabs.impl.utils.router.TabRouter
import app.ui.tabs.Tab
import com.miralio.tabscontainer.features.api.TabsContainerController
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MainTabsViewModel @Inject constructor(
    private val tabsContainerController: TabsContainerController,
    private val topLevelTabsFactory: TopLevelTabsFactory,
    private val tabRouter: TabRouter,
    private val dispatchers: CoroutineDispatchers,
    private val topLevelTabFactory: TopLevelTabFactory,
    private val screenTabMapper: ScreenTabMapper,
    private val tabContext: CurrentTabContext,
    private val profileManager: ProfileManager,
    private val experimentManager: ExperimentManager,
    private val profileBadgeStorage: ProfileBadgeStorage,
    private val performanceTabController: PerformanceTabController,
) : ViewModel() {

    /**
     * Starts as null until showAccountsTab sets it. subscribeOnSelectedTab filters out nulls, so
     * the controller only ever receives a real position.
     */
    val selectedPositionTab = MutableStateFlow<Int?>(null)
    val bottomNavigationState = MutableStateFlow<BottomNavigationState>(BottomNavigationState.Shown)
    /**
     * Each badge flow starts as Idle. In this class only showBadgeFor and hideProfileBadge replace
     * a value, with Shown or Hidden carrying the tab's index in tabs.
     */
    val profileBadgeState = MutableStateFlow<BottomNavigationItemBadge>(BottomNavigationItemBadge.Idle)
    val performanceBadgeState = MutableStateFlow<BottomNavigationItemBadge>(BottomNavigationItemBadge.Idle)
    val marketBadgeState = MutableStateFlow<BottomNavigationItemBadge>(BottomNavigationItemBadge.Idle)
    val tradeBadgeState = MutableStateFlow<BottomNavigationItemBadge>(BottomNavigationItemBadge.Idle)
    val accountsBadgeState = MutableStateFlow<BottomNavigationItemBadge>(BottomNavigationItemBadge.Idle)

    /**
     * These are declared above the init block, so they are already built when init uses them
     * through positionOf and selectTabAt.
     */
    val tabs: List<TopLevelTab> = topLevelTabsFactory.create()
    val screenTabs: List<Tab> = screenTabMapper.map(tabs)

    /**
     * showAccountsTab runs before subscribeOnSelectedTab. Because a StateFlow replays its latest
     * value to new collectors, the controller still receives showAt(0).
     */
    init {
        showAccountsTab()
        subscribeOnTabsController()
        subscribeOnSelectedTab()
        subscribeOnFeatureTag()
        subscribeOnTabContext()
        showOrHideProfileBadge()
    }

    fun selectTabAt(position: Int) = viewModelScope.launch(dispatchers.default) {
        selectedPositionTab.value = position
        // Tabs are matched by tag against a newly created profile tab rather than by identity.
        if (tabs[position].tag == topLevelTabFactory.createProfile().tag) {
            hideProfileBadge(tabIndex = position)
        }
    }

    fun hideBottomNavigation() {
        bottomNavigationState.value = BottomNavigationState.Hidden
    }

    fun showBottomNavigation() {
        bottomNavigationState.value = BottomNavigationState.Shown
    }

    /**
     * The seen flag is written on the io dispatcher before Hidden is published. The next call to
     * showOrHideProfileBadge reads this flag and keeps the badge off.
     */
    private suspend fun hideProfileBadge(tabIndex: Int) {
        withContext(dispatchers.io) {
            profileBadgeStorage.setHasBeenShown()
        }
        profileBadgeState.value = BottomNavigationItemBadge.Hidden(tabIndex)
    }

    /**
     * The tag picks which badge flow to update. A tag that matches none of the five factory tabs
     * changes nothing.
     */
    private fun showBadgeFor(tab: TopLevelTab, isShown: Boolean) {
        when (tab.tag) {
            topLevelTabFactory.createProfile().tag -> {
                changeBadgeState(profileBadgeState, tab, isShown)
            }
            topLevelTabFactory.createPerformance().tag -> {
                changeBadgeState(performanceBadgeState, tab, isShown)
            }
            topLevelTabFactory.createMarket().tag -> {
                changeBadgeState(marketBadgeState, tab, isShown)
            }
            topLevelTabFactory.createTrade().tag -> {
                changeBadgeState(tradeBadgeState, tab, isShown)
            }
            topLevelTabFactory.createAccounts().tag -> {
                changeBadgeState(accountsBadgeState, tab, isShown)
            }
        }
    }

    private fun changeBadgeState(
        mutableStateFlow: MutableStateFlow<BottomNavigationItemBadge>,
        tab: TopLevelTab,
        isShown: Boolean
    ) {
        mutableStateFlow.value = createBottomNavigationItemBadge(tab, isShown)
    }

    /**
     * The position found by tag becomes the badge's index. For example, a profile tab at index 3
     * with isShown true gives Shown(3).
     */
    private fun createBottomNavigationItemBadge(
        tab: TopLevelTab,
        isShown: Boolean
    ) = with(positionOf(tab)) {
        if (isShown) {
            BottomNavigationItemBadge.Shown(this)
        } else {
            BottomNavigationItemBadge.Hidden(this)
        }
    }

    /**
     * This is a linear search that compares tags and returns the first match.
     */
    private fun positionOf(tab: TopLevelTab): Int {
        tabs.forEachIndexed { index, topLevelTab ->
            if (topLevelTab.tag == tab.tag) {
                return index
            }
        }

        // Tab not found among the top level tabs
        return -1
    }

    /**
     * Resolves a context tab through its topLevelTab, so it gives the same index as the top-level
     * lookup.
     */
    private fun positionOf(tab: com.miralio.tabs.impl.presentation.model.Tab) = positionOf(tab.topLevelTab)

    /**
     * For example, a count of 2 hides the bar, while a count of 1 or 0 shows it.
     */
    private fun showOrHideBottomNavigation(backStackFragmetnsCount: Int) {
        if (backStackFragmetnsCount > 1) {
            hideBottomNavigation()
        } else {
            showBottomNavigation()
        }
    }

    private fun showAccountsTab() {
        selectedPositionTab.value = FIRST_TAB_POSITION
    }

    /**
     * The badge is shown only when security is not OTP, the TOTP toggle is on and the badge has
     * not been seen before. If the profile already uses OTP, the badge is Hidden.
     */
    private fun showOrHideProfileBadge() = viewModelScope.launch(dispatchers.default) {
        val is2FAEnabled = profileManager.getProfile().securityType == SecurityType.OTP
        val isTOTPFeatureEnable = experimentManager.isFeatureEnabled(FeatureToggle.TOTP)

        val hasHBeenShown = withContext(dispatchers.io) { profileBadgeStorage.hasBeenShow() }

        showBadgeFor(topLevelTabFactory.createProfile(), !is2FAEnabled && isTOTPFeatureEnable && !hasHBeenShown)
    }

    /**
     * flowOn moves only the upstream of backStackCount to the default dispatcher. onEach still
     * runs in the viewModelScope context.
     */
    private fun subscribeOnTabsController() {
        tabsContainerController.backStackCount
            .flowOn(dispatchers.default)
            .onEach { showOrHideBottomNavigation(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Each feature tag that the container reports as shown becomes the router's current tab.
     */
    private fun subscribeOnFeatureTag() {
        tabsContainerController.shownTabFeatureTag
            .flowOn(dispatchers.default)
            .onEach { tabRouter.setCurrentTab(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Every non-null position change, including repeats of the initial 0 through selectTabAt, is
     * forwarded to the container.
     */
    private fun subscribeOnSelectedTab() {
        selectedPositionTab
            .filterNotNull()
            .flowOn(dispatchers.default)
            .onEach { tabsContainerController.showAt(it) }
            .launchIn(viewModelScope)
    }

    private fun subscribeOnTabContext() {
        // Collected from the start on the main thread: the tab flow keeps no tab that is sent before it is collected
        tabContext.tab
            .onEach { selectTabAt(positionOf(it)) }
            .onEach { showPerformancePageTabIfNeed(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Only Performance tabs act here. SUMMARY and BENEFITS open their sections, and any other
     * section leaves the performance tab as it is.
     */
    private fun showPerformancePageTabIfNeed(tab: com.miralio.tabs.impl.presentation.model.Tab) {
        if (tab !is com.miralio.tabs.impl.presentation.model.Tab.Performance) return

        when (tab.performanceTab) {
            com.miralio.tabs.impl.presentation.model.Tab.Performance.Section.SUMMARY -> {
                performanceTabController.showSummary()
            }
            com.miralio.tabs.impl.presentation.model.Tab.Performance.Section.BENEFITS -> {
                performanceTabController.showBenefits()
            }
            else -> {
                // no-op
            }
        }
    }

    private companion object {

        /**
         * This is the position that showAccountsTab selects at start.
         */
        const val FIRST_TAB_POSITION = 0
    }
}
