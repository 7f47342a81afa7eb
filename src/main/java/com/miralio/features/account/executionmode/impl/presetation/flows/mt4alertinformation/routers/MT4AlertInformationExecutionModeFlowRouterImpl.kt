/*
 * Starts the MT4 alert information flow by pushing its first screen onto a navigation router. That
 * router is created once from the injected provider.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.routers

import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseFlowRouter
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment
import com.miralio.navigation.api.Router

import javax.inject.Inject

class MT4AlertInformationExecutionModeFlowRouterImpl @Inject constructor(
    routerProvider: RouterProvider
) : BaseFlowRouter {

    private val navigationRouter: Router = routerProvider.provide().createRouter()

    override fun openInitialScreen() {
        // The screen is keyed by the fragment's simple class name, so renaming the fragment class
        // changes this key.
        navigationRouter.forward(
            MT4AlertInformationExecutionModeFragment::class.java.simpleName
        ) { MT4AlertInformationExecutionModeFragment() }
    }
}
