/*
 * Builds, on demand, the object a MarketFragment needs for a numeric id. Id 0 yields the view
 * model factory, ids 1 to 5 yield configured child fragments, and 6 or any other id yield a value
 * obtained from accountCardFragmentFactory. Instances are passed around as lambdas, for example
 * from SectionVisibilityCollector with ids 3, 4 and 5, so nothing is built until invoked. The
 * result is typed Any, so each caller must cast it to what its id produces.
 */
package app.market

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics4.SignalOrigin
import app.news.NewsFragments
import com.appsflyer.internal.m_2
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import com.miralio.movers.presentation.OpportunityFragment
import com.miralio.premier.impl.presentation.market.views.PremierMarketReportFragment
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment

class TabFragmentSupplier(
    private val element: MarketFragment,
    private val tabId: Int
) : () -> Any {
    /**
     * Ids 1 to 4 construct a new fragment on every call, while id 0 returns the existing factory
     * property.
     */
    override fun invoke(): Any {
        return when (tabId) {
            // The view model factory, not a fragment
            0 -> element.factory
            1 -> {
                // Fails if the factory was not injected
                element.moversFragmentFactory
                val origin = element.viewModel.restrictionSource
                OpportunityFragment().apply {
                    // filter and title are stored as explicit nulls, so those keys exist in the
                    // bundle with null values.
                    arguments = bundleOf("filter" to null, "title" to null, "origin" to origin)
                }
            }
            2 -> {
                // Fails if the factory was not injected
                element.premierFragmentFactory
                PremierMarketReportFragment().apply {
                    // An empty Bundle still gives the fragment non-null arguments.
                    arguments = Bundle(0)
                }
            }
            3 -> {
                // Fails if the factory was not injected
                element.signalsFragmentFactory
                val origin = element.viewModel.restrictionSource
                TradingAnalyticsCardsFragment().apply {
                    arguments = bundleOf("origin" to origin)
                }
            }
            4 -> {
                // Fails if the factory was not injected
                element.calendarFragmentFactory
                val origin = element.viewModel.restrictionSource
                CalendarFragment(true, origin)
            }
            5 -> NewsFragments.create(element.newsFragmentFactory, element.viewModel.restrictionSource, 3)
            6 -> element.accountCardFragmentFactory.create(SignalOrigin.MARKET)
            else -> m_2.d(element.accountCardFragmentFactory)
        }
    }
}
