/*
 * Builds a view model that, on creation, wraps the given currencies in a NewsFilter, emits that
 * filter into a new EventHub exposed as newsContext, and reports the fx_news_list screen to
 * analytics.
 */
package app.coroutines5

import com.miralio.core.presentation.BaseViewModel
import app.core.util.CoreUtils
import app.events3.EventHub
import app.events4.EventSink
import news.filter.NewsFilter
import ralsarex.theme.RalsaRexTheme

class CurrencyNewsContext(
    currencies: List<String>,
    newsContextFactory: RalsaRexTheme,
    analytics: EventSink
) : BaseViewModel() {

    val newsContext: EventHub

    init {
        val filter = NewsFilter(currencies, 2)
        newsContextFactory.javaClass
        newsContext = EventHub(3).apply {
            emit(filter)
        }
        CoreUtils.trackScreen(analytics, "fx_news_list")
    }
}
