/*
 * Builds the router and navigator holder for one feature from a single Cicerone instance. Commands
 * sent through the router reach whichever navigator the holder has attached. The router also
 * carries the app-wide result wire, and the holder gets the feature's container id.
 */
package com.miralio.navigation.impl.cicerone.provider

import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.RouterHolder
import com.miralio.navigation.impl.cicerone.CiceroneRouter
import com.miralio.navigation.impl.cicerone.holders.LifecycleNavigatorHolder
import com.miralio.navigation.impl.cicerone.result.ResultWire
import com.miralio.navigation.impl.cicerone.routers.MiralioRouter
import com.github.terrakok.cicerone.Cicerone

internal class NavigationFactoryImpl(
    private val cicerone: Cicerone<MiralioRouter>,
    private val containerId: Int,
    private val globalResultWire: ResultWire
) : NavigationFactory {
    /**
     * Each call makes a new CiceroneRouter wrapper, but every wrapper shares the same
     * cicerone.router.
     */
    override fun createRouter(): Router = CiceroneRouter(
        globalResultWire,
        cicerone.router
    )

    override fun createRouterHolder(): RouterHolder = LifecycleNavigatorHolder(
        cicerone.getNavigatorHolder(),
        containerId
    )
}
