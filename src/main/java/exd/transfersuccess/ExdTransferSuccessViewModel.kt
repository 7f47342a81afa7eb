package exd.transfersuccess

import analytics4.EventSink
import app.analytics.AnalyticsEvent
import app.base3.LifecycleDisposables
import exd.analytics.ExdTransferAction

class ExdTransferSuccessViewModel(val analytics: EventSink) : LifecycleDisposables() {
    /**
     * Set by the continue action; decides whether onCleared reports a dismissal.
     */
    var done = false

    override fun onCleared() {
        // Leaving the screen without continuing is reported as a user dismissal
        if (!done) {
            analytics.onParams(AnalyticsEvent(name = ExdTransferAction.USER))
        }
        super.onCleared()
    }
}
