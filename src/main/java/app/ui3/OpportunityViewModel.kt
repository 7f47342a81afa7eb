/*
 * View model for the opportunities flow. On creation it sends one screen_trending event carrying
 * the origin id and tracks the top_movers feature. It exposes the router and the selected page.
 */
package app.ui3

import analytics4.Event
import analytics4.Origin
import analytics4.EventSink
import app.base3.LifecycleDisposables
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import com.miralio.navigation.api.Router
import pagers.Page
import tracking.trackFeature

@HiltViewModel
class OpportunityViewModel @Inject constructor (
    origin: Origin,
    analytics: EventSink,
    val router: Router
) : LifecycleDisposables() {

    /**
     * OpportunityFlowCallback writes this when a page is picked; it stays null until then.
     */
    val selectedPage = MutableStateFlow<Page?>(null)

    init {
        analytics.onParams(Event("screen_trending", mapOf("origin" to origin.id)))
        analytics.trackFeature("top_movers")
    }
}
