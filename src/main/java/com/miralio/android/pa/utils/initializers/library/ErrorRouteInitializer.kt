/*
 * Registers a route with BaseErrorRouter under the value 100. The route's handler receives an
 * activity and asks kycScreenNavigator to open its screen from that activity, passing Undefined.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.commons.analytics.api.Undefined
import com.miralio.core.presentation.BaseErrorRouter
import com.miralio.features.kyc.api.presentation.KycScreenNavigator

class ErrorRouteInitializer(
    private val kycScreenNavigator: KycScreenNavigator
) : LibraryInitializer {
    @Suppress("UnnecessaryLambda")
    override fun initialize() {
        BaseErrorRouter.setRoute(
            100,
        ) { activity ->
            kycScreenNavigator.open(activity, Undefined)
        }
    }
}
