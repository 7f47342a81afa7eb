/*
 * Holds four tab-level dependencies as read-only properties for the tab screens to read, with two
 * constructors that take the same values.
 */
package app.di.providers

import app.activity2.ActivityTracker
import routing.RouterHolder
import app.tabs.presenter.TopLevelTabsPresenter
import exd.summary.ExdSummaryLauncher

class TabDependencies(
    val tabContext: TopLevelTabsPresenter,
    val exdNavigator: ExdSummaryLauncher,
    val routerProvider: RouterHolder,
    val activityProvider: ActivityTracker
) {
    /**
     * Takes the router holder first and forwards all four values unchanged to the primary
     * constructor in its order.
     */
    constructor(
        routerProvider: RouterHolder,
        tabContext: TopLevelTabsPresenter,
        exdNavigator: ExdSummaryLauncher,
        activityProvider: ActivityTracker
    ) : this(tabContext, exdNavigator, routerProvider, activityProvider)
}
