/*
 * Opens the execution mode information screen on top of the selection screen, using the router
 * that the injected provider returns at construction.
 */
package com.miralio.features.account.executionmode.impl.presetation.select.routers

import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

internal class SelectExecutionModeRouterImpl @Inject constructor(
    provider: RouterProvider,
) : SelectExecutionModeRouter {

    val router: Router = provider.getRouter()

    override fun openInformation() {
        // The lambda builds a new information fragment each time this transition is taken.
        router.forward(
            "INFORMATION".toXTransitions()
        ) { fragmentFactory ->
            InformationExecutionModeFragment()
        }
    }

}
