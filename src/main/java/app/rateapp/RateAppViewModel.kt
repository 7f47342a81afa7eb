/*
 * Holds the router, analytics, rating storage and coroutine dispatchers that RateAppSuspend reads
 * during the rate-in-store flow. Lifecycle handling comes from LifecycleDisposables.
 */
package app.rateapp

import app.base3.LifecycleDisposables
import app.routing2.RouterHolder
import app.ratings.RateUsAnalytics
import app.rating2.RateAppTimer
import app.flow13.CoroutineDispatchers

class RateAppViewModel(
    router: RouterHolder,
    rateAppAnalytics: RateUsAnalytics,
    rateAppRepository: RateAppTimer,
    coroutinesDispatchers: CoroutineDispatchers
) : LifecycleDisposables() {
    val router = router
    val rateAppAnalytics = rateAppAnalytics
    val rateAppRepository = rateAppRepository
    val coroutinesDispatchers = coroutinesDispatchers
}
