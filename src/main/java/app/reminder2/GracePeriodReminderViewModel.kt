/*
 * Sends analytics for the grace-period reminder: a shown event on creation, then, when the view
 * model is cleared, a continue or not-now event followed by a Unit result to the router's result
 * key.
 */
package app.reminder2

import analytics4.EventSink
import app.analytics9.AnalyticsEvent
import app.base3.LifecycleDisposables
import com.miralio.core.utils.coroutines.EventFlow
import app.navigation.ResultRouter
import app.router.result.NavigationResult

class GracePeriodReminderViewModel(
    private val router: ResultRouter,
    private val analytics: EventSink
) : LifecycleDisposables() {
    var continueClicked = false
    val stateHolder = EventFlow<Any>()

    init {
        analytics.onParams(AnalyticsEvent("reminder_shown", mapOf("type" to "gracePeriod")))
    }

    override fun onCleared() {

        // The outcome is judged only here, so any close without continueClicked set to true is
        // logged as not now.
        if(continueClicked) {
            analytics.onParams(AnalyticsEvent("reminder_continue_clicked", mapOf("type" to "gracePeriod")))
        } else {
            analytics.onParams(AnalyticsEvent("reminder_not_now_clicked", mapOf("type" to "gracePeriod")))
        }

        (router.router).sendResult(router.resultKey, NavigationResult(Unit))
        super.onCleared()
    }
}
