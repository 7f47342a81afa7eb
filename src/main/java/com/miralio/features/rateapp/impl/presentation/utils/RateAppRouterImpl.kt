/*
 * Carries out rate-app navigation: screen changes go to the feature router, and the store page
 * goes through the current activity. Both the router and the activity are fetched from their
 * providers on every call and are never cached.
 */
package com.miralio.features.rateapp.impl.presentation.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.goToMarket
import com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment
import com.miralio.features.rateapp.impl.presentation.result.view.RateAppResultFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toYTransitions
import javax.inject.Inject

internal class RateAppRouterImpl @Inject constructor(
    private val routerProvider: RouterProvider,
    private val currentActivityProvider: CurrentActivityProvider,
) : RateAppRouter {

    override fun openRateApp() {
        // Pushes the rate screen under the RATE_APP key.
        router.forward("RATE_APP") { createRateAppFragment(it) }
    }

    override fun closeFeature() {
        router.close()
    }

    override fun openResult() {
        // Replaces the current screen instead of pushing onto it.
        router.replace(
            "RATE_APP_RESULT".toYTransitions(),
            { createRateAppResultFragment(it) }
        )
    }

    override fun openStorePage() {
        // Does nothing when no activity is current.
        currentActivity?.goToMarket()
    }

    private val router: Router
        get() = routerProvider.getRouter()

    private val currentActivity: Activity?
        get() = currentActivityProvider.activity

    /**
     * Both factory methods build their fragment directly and ignore the factory they are passed.
     */
    private fun createRateAppFragment(factory: FragmentFactory): Fragment = RateAppFragment()

    private fun createRateAppResultFragment(factory: FragmentFactory): Fragment = RateAppResultFragment()
}
