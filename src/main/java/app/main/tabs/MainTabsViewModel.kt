/*
 * Holds the state of the main screen's bottom tabs and turns actions into tab changes. The tab
 * list stays empty until a RefreshTabsAction loads it and starts collectors on the container's
 * changes and on the primary and secondary tab sources. Each later refresh cancels those
 * collectors first. Every selection goes through updateSelectedTab, which rebuilds the icons and
 * publishes a new tabsState value. A back press shows a hint first and reaches the router only on
 * a quick second press.
 */
package app.main.tabs

import alert.notification.AlertNotifier
import analytics4.EventSink
import android.widget.Toast
import androidx.lifecycle.compose.a_2
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import bottomnav.BottomNavigationIcon
import bottomnav.BottomNavigationModel
import campaign.CampaignStatusAction
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.android.pa.R
import app.flow13.CoroutineDispatchers
import io.sentry.v5_2
import jobs.ViewModelJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import navigation.NavigationAction
import app.flow22.StateHolder
import screen.Action
import screen.FragmentModel
import app.injection.CreateNewAccountFactory
import app.navigation.commands.AccountsTabContent
import tabactions.BackPressAction
import app.navigation.commands.MainTabsScreenModel
import app.navigation.commands.MarketsTabContent
import app.navigation.commands.PerformanceTabContent
import app.navigation.commands.ProfileTabContent
import tabactions.RefreshTabsAction
import app.navigation.commands.StyleProvider
import app.navigation.commands.TradeTabContent
import app.tabs.presenter.FlagHolder
import tabcontext.TabSourceFlow
import app.tabs.presenter.TopLevelTabsPresenter
import app.defaults2.NavigationRouterDelegate
import tabscontainer.TabsContainerController
import ui.checkable.ComposableRenderer
import tabsjobs.TabSwitchJob
import text.TextResources
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory
import app.tabs.TopLevelTabImpl
import ui.theme2.NessyTheme
import java.util.Date

class MainTabsViewModel(
    tabsContainerController: TabsContainerController,
    topLevelTabsFactory: v5_2,
    tabRouter: NavigationRouterDelegate,
    dispatchers: CoroutineDispatchers,
    topLevelTabFactory: TopLevelTabFactory,
    screenTabMapper: CreateNewAccountFactory,
    tabContext: TopLevelTabsPresenter,
    performanceTabController: StateHolder,
    appAnalytics: EventSink,
    tabsContainerFragmentFactory: ComposableRenderer,
    nowDateFactory: NowDateFactory,
    alertNotification: AlertNotifier,
    bottomNavigationBadgeController: FlagHolder
) : LifecycleDisposables() {

    val tabsContainerController: TabsContainerController
    val topLevelTabsFactory: v5_2
    val tabRouter: NavigationRouterDelegate
    val topLevelTabFactory: TopLevelTabFactory
    val tabContext: TopLevelTabsPresenter
    val performanceTabController: StateHolder
    val appAnalytics: EventSink
    val nowDateFactory: NowDateFactory
    val alertNotification: AlertNotifier
    val tabsState: MutableStateFlow<NessyTheme<MainTabsScreenModel>>
    val fragmentModel: FragmentModel
    var tabs: List<TopLevelTabImpl>
    /**
     * Epoch milliseconds of the last hint; because it starts at 0, the first back press always
     * shows the hint.
     */
    var lastBackPressTime: Long = 0
    /**
     * Collector jobs started by the latest refresh, kept so the next refresh can cancel them
     * instead of stacking duplicates.
     */
    private val refreshJobs = mutableListOf<Job>()

    init {
        this.tabsState = MutableStateFlow(NessyTheme(MainTabsScreenModel.DEFAULT))
        tabs = emptyList()
        this.tabsContainerController = tabsContainerController
        this.topLevelTabsFactory = topLevelTabsFactory
        this.tabRouter = tabRouter
        this.topLevelTabFactory = topLevelTabFactory
        this.tabContext = tabContext
        this.performanceTabController = performanceTabController
        this.appAnalytics = appAnalytics
        this.nowDateFactory = nowDateFactory
        this.alertNotification = alertNotification
        fragmentModel = a_2(tabsContainerFragmentFactory, screenTabMapper, topLevelTabsFactory, 11)() as FragmentModel
    }

    override fun onCleared() {
        // Detaches the navigator from the holder before the base cleanup runs.
        tabRouter.navigatorHolder.setNavigator(null)
        super.onCleared()
    }

    /**
     * Only the icon whose position equals selectedTab is marked selected. With three tabs and
     * selectedTab 1 the flags are false, true, false; with -1 no icon is selected. A null
     * selectedTab throws at the non-null assertion.
     */
    fun buildIcons(selectedTab: Int?, isShown: Boolean): BottomNavigationModel {
        val icons = tabs.map { it.icon }
        val model = BottomNavigationModel(icons, isShown)
        val selected = selectedTab!!
        return BottomNavigationModel(
            icons.mapIndexed { index, icon ->
                BottomNavigationIcon(
                    icon.iconRes,
                    icon.name,
                    index == selected,
                    icon.navAction,
                    icon.badge
                )
            },
            model.isShown
        )
    }

    /**
     * Unwraps the current screen model from the NessyTheme wrapper held in tabsState.
     */
    val currentTabState: MainTabsScreenModel
        get() = tabsState.value.data

    fun onAction(action: Action) {
        when (action) {
            is AccountsTabContent,
            MarketsTabContent,
            PerformanceTabContent,
            TradeTabContent,
            ProfileTabContent -> {
                // Finds the tab by its navigation action. If none matches, the index is -1, which
                // clears the highlight and is still posted to the container.
                val index = tabs.indexOfFirst { it.icon.navAction == action }
                updateSelectedTab(index, true)
                tabsContainerController.selectedTabEvents.post(index)
                return
            }

            is NavigationAction -> {
                if (currentTabState.selectedTabIndex() == -1) {
                    // With no tab selected, a navigation event falls back to the accounts tab by
                    // re-entering onAction.
                    onAction(AccountsTabContent)
                }
                return
            }

            is RefreshTabsAction -> {
                // Stops the collectors from earlier refreshes so they do not keep running next to
                // the new ones.
                refreshJobs.forEach { it.cancel() }
                refreshJobs.clear()
                tabs = topLevelTabsFactory.j()
                // Publishes the new icon list with no tab selected.
                updateSelectedTab(-1, true)
                // Each chain below is launched in viewModelScope, and its Job is added to
                // refreshJobs, so both the next refresh and the end of the view model can stop it.
                j22.o1_2(tabsContainerController.tabChanges, TabSwitchJob(this, null, 3), 0)
                    .launchIn(viewModelScope).also { refreshJobs += it }
                val selectionFlow = j22.u_2.q(j22.o1_2(tabsContainerController.selectionChanges, MainTabsJob(this, null, 0), 0))
                j22.o1_2(selectionFlow, MainTabsJob(this, null, 1), 0)
                    .launchIn(viewModelScope).also { refreshJobs += it }
                val primaryFlow = TabSourceFlow(j22.w1_2(tabContext.primarySource.values as j22.b2_2), 0)
                val primaryEvents = j22.o1_2(j22.o1_2(primaryFlow, MainTabsJob(this, null, 2), 0), MainTabsJob(this, null, 3), 0)
                j22.o1_2(primaryEvents, MainTabsJob(this, null, 4), 0)
                    .launchIn(viewModelScope).also { refreshJobs += it }
                val secondaryFlow = TabSourceFlow(j22.w1_2(tabContext.secondarySource.values as j22.b2_2), 1)
                j22.o1_2(secondaryFlow, ViewModelJob(this, null, 12), 0)
                    .launchIn(viewModelScope).also { refreshJobs += it }
                return
            }

            is BackPressAction -> {
                // The first press only shows a hint; a second one within 3.5 s goes to the router
                val now = Date().time
                // Example: a first press at 10000 ms shows the hint and stores that time. A press
                // at 12000 ms (gap 2000) navigates. The stamp is not updated on that branch, so
                // another press before 13500 ms navigates again.
                if (now - lastBackPressTime > 3500L) {
                    val text = TextResources.fromRes(R.string.confirmation_press_back)
                    val activity = alertNotification.activityProvider.currentActivity()
                    // With no current activity the hint is skipped, but the time is still stored,
                    // so the next quick press navigates without a visible hint.
                    if (activity != null) {
                        Toast.makeText(activity, text.resolve(activity), Toast.LENGTH_LONG).show()
                    }
                    lastBackPressTime = now
                } else {
                    tabRouter.currentRouter().router.navigate(CampaignStatusAction)
                }
            }

            else -> return
        }
    }

    /**
     * Builds a fresh model from the current tabs and the shared fragmentModel, then assigns it to
     * tabsState.
     */
    fun updateSelectedTab(index: Int, isShown: Boolean) {
        val model = buildIcons(index, isShown)
        tabsState.value = NessyTheme(MainTabsScreenModel(model, fragmentModel))
    }

    companion object {
        /**
         * Returns the position of the tab whose id equals the provider's style id, or -1 when no
         * tab matches or tabs is still empty.
         */
        @JvmStatic
        fun indexOfTab(viewModel: MainTabsViewModel, provider: StyleProvider): Int =
            viewModel.tabs.indexOfFirst { it.id == provider.provideStyle().id }
    }
}
