/*
 * Wraps one top-level tabs presenter behind a read-only getter.
 */
package app.tabs5

import app.tabs.presenter.TopLevelTabsPresenter

class TabHolder(private val tabContext: TopLevelTabsPresenter) {
    fun getTabContext(): TopLevelTabsPresenter = this.tabContext
}
