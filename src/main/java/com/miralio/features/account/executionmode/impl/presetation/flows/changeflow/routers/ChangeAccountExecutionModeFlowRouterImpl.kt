/*
 * Navigates the change-execution-mode flow through one Router taken from the feature's
 * RouterProvider. openInitialScreen pushes the selection screen as the flow's first step, and exit
 * closes the Router to leave the flow.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider
import com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

internal class ChangeAccountExecutionModeFlowRouterImpl @Inject constructor(
    routerProvider: RouterProvider
) : ChangeAccountExecutionModeFlowRouter {

    /**
     * Built once per instance, so forward and close act on the same Router.
     */
    private val router: Router = routerProvider.provide().createRouter()

    override fun openInitialScreen() {
        // The transition is keyed by the selection fragment's simple class name.
        router.forward(SelectExecutionModeFragment::class.java.simpleName.toXTransitions(), ::createSelectFragment)
    }

    companion object {
        /**
         * Takes a FragmentFactory to fit the method reference passed to forward, but ignores it
         * and constructs the fragment directly.
         */
        private fun createSelectFragment(
            @Suppress("UNUSED_PARAMETER") fragmentFactory: FragmentFactory,
        ): Fragment = SelectExecutionModeFragment()
    }

    override fun exit() {
        router.close()
    }
}
