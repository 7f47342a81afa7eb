/*
 * Carries out the rate-in-store action for a RateAppViewModel. On the computation dispatcher it
 * stores a flag saying a rating was submitted, then tracks a click event, closes the current
 * screen and opens the store page for the app's own package.
 */
package app.rateapp

import analytics4.Event
import intents.openInStore
import kotlinx.coroutines.withContext

/**
 * suspend functions for [RateAppViewModel]
 */
class RateAppSuspend(private val owner: RateAppViewModel) {

    suspend fun rateInStore() {
        val router = owner.router
        val dispatcher = owner.coroutinesDispatchers.computationDispatcher()
        withContext(dispatcher) {
            owner.rateAppRepository.storage.preferences.putBoolean("RATE_APP_RATE_IS_SUBMITTED_KEY", true)
        }
        owner.rateAppAnalytics.appAnalytics.track(Event("rate_in_store_clicked"))
        router.routerProvider.current().close()
        // With no current activity the store is not opened, but the flag and the event have
        // already been recorded.
        router.activityProvider.currentActivity()?.let { activity ->
            val packageName = activity.applicationContext.packageName
            activity.openInStore(packageName)
        }
    }
}
