/*
 * Drives the execution mode selection flow. openInitialScreen shows the select screen, and exit
 * closes the flow and passes the chosen mode back under an injected result key.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider
import com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey

import javax.inject.Inject

class SelectExecutionModeFlowRouterImpl @Inject constructor(
    routerProvider: RouterProvider,
    @ExecutionModeQualifier private val resultKey: ResultKey
) : SelectExecutionModeFlowRouter {

    private val navigationRouter: Router = routerProvider.provide().createRouter()

    override fun openInitialScreen() {
        navigationRouter.forward(SelectExecutionModeFragment::class.java.simpleName) { SelectExecutionModeFragment() }
    }

    override fun exit(executionMode: AccountExecutionMode) {
        // The mode is wrapped in a NavigationResult so the router can return it as part of the
        // close.
        navigationRouter.closeWithResult(resultKey, NavigationResult(executionMode))
    }
}
