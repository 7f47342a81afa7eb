/*
 * Builds sign-up and sign-in completion events and sends the sign-up ones to an EventSink. Each
 * public report method picks a provider type constant and builds a "sign_up_complete" event with
 * that type, a string success flag and a flowVersion read from the SessionStore experiment, then
 * passes it to onParams. Sign-in events come only from the companion helpers and are not sent from
 * this class.
 */
package app.analytics7

import analytics4.Event
import analytics4.EventSink
import app.session2.ExperimentKey
import app.session2.ExperimentVariant2
import app.session2.SessionStore

class AuthAnalytics(
    val appAnalytics: EventSink,
    val experimentManager: SessionStore
) {
    suspend fun reportGoogleSignUpFailure() {
        appAnalytics.onParams(trackSignUpFailure(TYPE_GOOGLE))
    }

    suspend fun reportGoogleSignUpSuccess() {
        appAnalytics.onParams(trackSignUpSuccess(TYPE_GOOGLE))
    }

    suspend fun reportBrokerSignUpFailure() {
        appAnalytics.onParams(trackSignUpFailure(TYPE_BROKER))
    }

    suspend fun reportBrokerSignUpSuccess() {
        appAnalytics.onParams(trackSignUpSuccess(TYPE_BROKER))
    }

    /**
     * Suspends because resolveFlowVersion queries the experiment store, so each event reads the
     * variant again at build time.
     */
    suspend fun trackSignUpFailure(type: String): Event =
        Event(
            "sign_up_complete",
            mapOf("type" to type, "success" to "false", "flowVersion" to resolveFlowVersion())
        )

    suspend fun trackSignUpSuccess(type: String): Event =
        Event(
            "sign_up_complete",
            mapOf("type" to type, "success" to "true", "flowVersion" to resolveFlowVersion())
        )

    suspend fun resolveFlowVersion(): String? {
        // Not cached: two events built in a row can carry different flowVersion values if
        // participation changes between them.
        val variant = experimentManager.sendCode(ExperimentKey.AB_NO_COUNTRY_REG)
        return when (variant.resolveParticipation()) {
            // Only TEST participation yields "2.0". Any other result puts a null value under
            // "flowVersion" rather than leaving the key out.
            ExperimentVariant2.TEST -> "2.0"
            else -> null

        }
    }

    companion object {

        /**
         * The flag is stored as the string "true" through Boolean.toString, the same literal that
         * sign-up events use, so both event names share one value format.
         */
        fun signInSucceededEvent(type: String): Event =
            Event(
                "sign_in_complete",
                argsMapWithSuccess(type, tag = true)
            )

        fun signInFailedEvent(type: String): Event =
            Event(
                "sign_in_complete",
                argsMapWithSuccess(type, tag = false)
            )

        /**
         * Carries only "type", with no success or flowVersion key.
         */
        fun createEvent(name: String, type: String): Event =
            Event(name, mapOf("type" to type))

        private fun argsMapWithSuccess(type: String, tag: Boolean): Map<String, String> {
            return mapOf(
                "type" to type,
                "success" to tag.toString()
            )
        }

        /**
         * These values end up under the "type" key of sign-up events.
         */
        private const val TYPE_GOOGLE = "google"
        private const val TYPE_BROKER = "northwind"
    }



}
