/*
 * Sends analytics calls to one of two backends chosen at construction, an AnalyticsHolder client
 * for the Amplitude provider or FirebaseAnalytics. The private constructor pairs an untyped target
 * with a provider tag. Each override switches on that tag and casts the target, so the two must
 * match. User properties, user id, events and language each become backend-specific calls, and the
 * Firebase branch ignores language.
 */
package analytics6

import analytics4.Event
import analytics4.AnalyticsProvider
import analytics4.UserProperty
import android.os.Bundle
import app.di8.InAppMessagingAdapter
import app.experiments.AnalyticsHolder
import app.experiments.ExperimentEnrichment
import app.log.ConsoleLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.LinkedHashMap

/**
 * The constructor is private so that only the two public constructors can pair a target with a
 * provider, which every cast in the overrides depends on.
 */
class AnalyticsTracker private constructor(
    private val target: Any,
    private val provider: AnalyticsProvider
) : AlertNavigator {

    constructor(amplitude: AnalyticsHolder) : this(amplitude, AnalyticsProvider.Amplitude)

    constructor(firebaseAnalytics: FirebaseAnalytics) : this(firebaseAnalytics, AnalyticsProvider.Firebase)

    override fun setListener(userProperty: UserProperty) {
        when (provider) {
            AnalyticsProvider.Amplitude -> {
                val client = target as AnalyticsHolder
                val key = userProperty.name
                // Under the Amplitude provider an empty value is sent as "none", for example ""
                // becomes "none"; the Firebase branch passes the value unchanged.
                val value = userProperty.value.ifEmpty { "none" }
                // A new adapter is built on every call, so the property recorded below applies
                // only to this adapter.
                val identify = InAppMessagingAdapter()
                // Adds a "$set" operation unless the key is empty, all properties are cleared or the key is already used
                synchronized(identify) {
                    if (key.isEmpty()) {
                        ConsoleLogger.log(3, "Attempting to perform operation \$set with a null or empty string property, ignoring")
                    } else if (identify.properties.containsKey("\$clearAll")) {
                        ConsoleLogger.log(3, "This Identify already contains a \$clearAll operation, ignoring operation %s")
                    } else if (identify.propertySet.contains(key)) {
                        ConsoleLogger.log(3, "Already used property $key in previous operation, ignoring operation \$set")
                    } else {
                        // The "$set" map is created on first use; LinkedHashMap keeps keys in
                        // insertion order.
                        if (!identify.properties.containsKey("\$set")) {
                            identify.properties["\$set"] = LinkedHashMap<String, Any>()
                        }
                        (identify.properties["\$set"] as MutableMap<String, Any>)[key] = value
                        // Recording the key makes a later operation on the same key in this
                        // adapter get skipped by the check above.
                        identify.propertySet.add(key)
                    }
                }
                // The adapter is sent even when one of the checks above skipped the operation.
                client.client.send(identify)
            }

            AnalyticsProvider.Firebase -> {
                (target as FirebaseAnalytics).setUserProperty(userProperty.name, userProperty.value)
            }
        }
    }

    override fun showTitle(event: String?) {
        when (provider) {
            AnalyticsProvider.Amplitude -> {
                (target as AnalyticsHolder).client.setUserId(event)
            }

            AnalyticsProvider.Firebase -> {
                (target as FirebaseAnalytics).setUserId(event)
            }
        }
    }

    override fun showMessage(language: String) {
        when (provider) {
            AnalyticsProvider.Amplitude -> {
                // The language goes into a shared static field, so it applies to later Amplitude
                // events, not just this tracker.
                ExperimentEnrichment.language = language
            }
            AnalyticsProvider.Firebase -> {}
        }
    }

    override fun setStyle(event: Event) {
        when (provider) {
            AnalyticsProvider.Amplitude -> {
                val client = (target as AnalyticsHolder).client

                client.track(event.name, event.attrs)
                // A forced event triggers an immediate flush after tracking.
                if (event.force) {
                    client.flush()
                }
            }

            AnalyticsProvider.Firebase -> {
                val bundle = Bundle()
                // Every attribute is stored as a string through toString, and null values are put
                // as null.
                event.attrs.forEach { (key, value) ->
                    bundle.putString(key, value?.toString())
                }
                (target as FirebaseAnalytics).logEvent(event.name, bundle)
            }
        }
    }

    override fun getConfig(): AnalyticsProvider = provider
}
