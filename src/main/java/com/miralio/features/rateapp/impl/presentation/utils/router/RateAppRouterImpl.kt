/*
 * Carries out the rate-app navigation by fetching the feature's Router from RouterProvider on
 * every call, so no router is kept between calls. The store page is opened through whatever
 * activity CurrentActivityProvider reports at that moment.
 */
package com.miralio.features.rateapp.impl.presentation.utils.router

import android.app.Activity
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.goToMarket
import com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment
import com.miralio.features.rateapp.impl.presentation.result.view.RateAppResultFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toYTransitions
import javax.inject.Inject

internal class RateAppRouterImpl @Inject constructor(
    private val routerProvider: RouterProvider,
    private val currentActivityProvider: CurrentActivityProvider
) : RateAppRouter {

    override fun openRateApp() {
        // Pushes the rating screen under the tag "RATE_APP"; the lambda only supplies the fragment
        // to create.
        router.forward("RATE_APP") {
            RateAppFragment()
        }
    }

    override fun openResult() {
        // Swaps the current screen for the result screen instead of stacking it, using the tag
        // passed through toYTransitions.
        router.replace("RATE_APP_RESULT".toYTransitions()) {
            RateAppResultFragment()
        }
    }

    override fun closeFeature() {
        router.close()
    }

    override fun openStorePage() {
        // If no activity is currently reported, nothing happens.
        currentActivity?.goToMarket()
    }

    private val currentActivity: Activity?
        get() {
            return currentActivityProvider.activity
        }

    private val router: Router
        get() {
            return routerProvider.getRouter()
        }
}
