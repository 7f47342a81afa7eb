/*
 * Gives the MT4 alert information screen a way to go back, using the router that the injected
 * provider returns when this object is constructed.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.routers

import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider
import com.miralio.navigation.api.Router
import javax.inject.Inject

internal class MT4AlertInformationExecutionModeRouterImpl @Inject constructor(
    routerProvider: RouterProvider,
) : MT4AlertInformationExecutionModeRouter {

    val router: Router = routerProvider.getRouter()

    override fun back() {
        router.back()
    }

}
