/*
 * Hosts the flow in a container whose id is generated once. When the flow is ready, it registers
 * the COPY_TRADING screen key to a factory that makes a fresh RalvoVoFragment. getFlowRouter and
 * onFlowReady both scope the router with CloseCommand(containerId), and routerProvider and router
 * must be injected before either one runs.
 */
package com.miralio.features.ralvovo.impl.presentation.flow

import android.view.View
import app.compose5.screenKey
import app.navigation16.CloseCommand
import app.premier.feature.RouterProviderHolder
import app.providers.RouterProvider
import app.routing.FlowRouter
import com.miralio.commons.screen.fragment.FragmentFlow
import com.miralio.features.ralvovo.impl.presentation.ralvovo.view.RalvoVoFragment

internal class RalvoVoFragmentFlow : FragmentFlow() {

    /**
     * screenId is set once in the companion, so every flow instance uses the same container id.
     */
    override val containerId = screenId

    override fun getFlowRouter(): FlowRouter {
        return routerProvider.router.scopeFor(CloseCommand(containerId))
    }

    override fun onFlowReady() {
        // The COPY_TRADING key is registered with a lambda that builds a new RalvoVoFragment
        // each time it is called.
        router.routerProvider.router.scopeFor(CloseCommand(containerId)).createWire().register(
            screenKey("COPY_TRADING"),
        ) { RalvoVoFragment() }
    }

    lateinit var routerProvider: RouterProvider

    lateinit var router: RouterProviderHolder

    internal companion object {
        val screenId = View.generateViewId()
    }
}
