package unnamed

import analytics4.UserProperty
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event

/**
 * Static access to the app's analytics for code that is not injected. TraderApp hands it the
 * injected AppAnalytics on start; the core and pa Event types are sent with the same name and
 * attrs.
 */
object Analytics {

    lateinit var appAnalytics: AppAnalytics

    fun track(event: Event) {
        appAnalytics.sendEvent(event)
    }

    fun track(event: com.miralio.core.analytics.Event) {
        appAnalytics.sendEvent(Event(event.name, event.attrs, event.force))
    }

    fun track(event: com.miralio.android.pa.analytics.Event) {
        appAnalytics.sendEvent(Event(event.name, event.attrs))
    }

    fun setUserProperty(property: UserProperty) {
        appAnalytics.setUserProperty(property)
    }
}
