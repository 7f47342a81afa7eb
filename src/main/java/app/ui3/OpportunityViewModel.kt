package app.ui3

import analytics4.AnalyticsEvent
import analytics4.AnalyticsOrigin
import analytics4.EventSink
import app.base3.LifecycleDisposables
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Router
import pagers.Page
import tracking.trackFeature

@HiltViewModel
class OpportunityViewModel @Inject constructor (
    origin: AnalyticsOrigin,
    analytics: EventSink,
    val router: Router
) : LifecycleDisposables() {

    /**
     * Null until a tab is chosen; OpportunityFlowCallback writes the selected Page.
     */
    val selectedPage = MutableStateFlow<Page?>(null)

    /**
     * Logs the screen with its origin id and tracks the feature once per view model instance.
     */
    init {
        analytics.onParams(AnalyticsEvent("screen_trending", mapOf("origin" to origin.id)))
        analytics.trackFeature("top_movers")
    }
}
