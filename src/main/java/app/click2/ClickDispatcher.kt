/*
 * Turns a user click into tracking reports. For each holder in the injected set, a click whose
 * payload is a VerificationAction produces one named event that is passed to report. Every other
 * payload does nothing.
 */
package app.click2

import clicks.ClickInfo
import welnelia.tracking.WelneLiaTrackingHolder
import reporting.report
import verification.VerificationAction

class ClickDispatcher(val listeners: Set<@JvmSuppressWildcards WelneLiaTrackingHolder>) {
  fun dispatchClick(clickInfo: ClickInfo) {
    // The loop runs once per listener. A set of three holders that all have trackers therefore
    // reports the same tap three times.
    for (item in listeners) {
      when (clickInfo.payload) {
        // Only taps on verification pushes are tracked, and only when a tracker is present.
        is VerificationAction -> {
          val tracker = item.tracking.tracker
          if (tracker != null) {
            val event = tracker.newEvent()
            event.setName("otp-push-tapped")
            event.setDescription("Verification push was tapped by the user")
            report(event)
          }
        }
        else -> Unit
      }
    }
  }

}
