/*
 * Holds a top-level tabs presenter together with an instrument tab context and exposes both
 * through plain getters.
 */
package app.tabs5

import app.feed.flow.InstrumentTabContext
import app.tabs.presenter.TopLevelTabsPresenter

class InstrumentTabHolder(private val tabContext: TopLevelTabsPresenter,
                          private val instrumentTabContext: InstrumentTabContext) {
    fun getInstrumentTabContext(): InstrumentTabContext = this.instrumentTabContext

    fun getTabContext(): TopLevelTabsPresenter = this.tabContext
}
