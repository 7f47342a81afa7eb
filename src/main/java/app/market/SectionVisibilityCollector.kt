/*
 * Applies a visibility flag to one MarketFragment section picked by tabId: 0 analytics, 1
 * calendar, 2 news, and anything else drives the refresh indicator. For the first three sections
 * it shows or hides the section title. Only when the flag is true does it ask FragmentUtils to
 * attach the section's child fragment. That fragment comes from a TabFragmentSupplier whose id (3,
 * 4 or 5) selects the matching class.
 */
package app.market

import app.crypto2.FragmentUtils
import com.miralio.android.pa.R
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import com.miralio.android.uikit.utils.setVisible

class SectionVisibilityCollector(private val target: MarketFragment, private val tabId: Int) {
    fun collect(visible: Boolean) {
        when (tabId) {
            0 -> {
                val ignoredPort = target.requireBinding()
                ignoredPort.analyticsTitleView.setVisible(visible)
                // A false flag only hides the title; no child fragment is removed in this method.
                if (visible) {
                    FragmentUtils.addChildFragmentIfAbsent(
                        target,
                        R.id.analyticsFragment,
                        "TradingAnalyticsCardsFragment",
                        TabFragmentSupplier(target, 3)
                    )
                }
            }

            1 -> {
                val ignoredPort2 = target.requireBinding()
                ignoredPort2.calendarTitleView.setVisible(visible)
                if (visible) {
                    FragmentUtils.addChildFragmentIfAbsent(
                        target,
                        R.id.calendarFragment,
                        "CalendarFragment",
                        TabFragmentSupplier(target, 4)
                    )
                }
            }

            2 -> {
                val ignoredPort3 = target.requireBinding()
                ignoredPort3.newsTitleView.setVisible(visible)
                if (visible) {
                    FragmentUtils.addChildFragmentIfAbsent(
                        target,
                        R.id.newsFragment,
                        "NewsFragment",
                        TabFragmentSupplier(target, 5)
                    )
                }
            }

            else -> {
                val ignoredPort4 = target.requireBinding()
                // Here the flag is passed to setRefreshing, so true turns the refreshing indicator
                // on and false turns it off.
                ignoredPort4.refreshLayout.setRefreshing(visible)
            }
        }
    }
}
