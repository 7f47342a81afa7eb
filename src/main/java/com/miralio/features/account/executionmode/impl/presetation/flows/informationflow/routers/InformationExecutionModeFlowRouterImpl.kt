/*
 * Opens the information screen as the first screen of its flow. It goes through a navigation
 * router that is created once, when the class is constructed.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.routers

import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseFlowRouter
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import com.miralio.navigation.api.Router

import javax.inject.Inject

class InformationExecutionModeFlowRouterImpl @Inject constructor(
    routerProvider: RouterProvider
) : BaseFlowRouter {

    private val navigationRouter: Router = routerProvider.provide().createRouter()

    override fun openInitialScreen() {
        // The screen's simple class name is passed as its key, along with a lambda that builds a
        // new fragment each time it is invoked.
        navigationRouter.forward(InformationExecutionModeFragment::class.java.simpleName) { InformationExecutionModeFragment() }
    }
}
