/*
 * Hosts the social trading feature in a container whose view id every instance of this flow
 * shares. The router given to the base flow and the one used to open the root screen are both
 * looked up by that id, so they refer to the same container.
 */
package com.miralio.features.socialtrading.impl.presentation.flow

import android.view.View
import com.miralio.commons.screen.fragment.FragmentFlow
import javax.inject.Inject
import navigation.ContainerRouter
import navoptions.NavigationOptions
import routing.RouterKey
import routing.RouterProvider
import routing.SocialTradingRouter
import screens.ScreenKeys

class SocialTradingFragmentFlow : FragmentFlow() {

    @Inject
    lateinit var router: SocialTradingRouter

    @Inject
    lateinit var routerProvider: RouterProvider

    override val containerId: Int get() = containerViewId

    override fun createRouter(): ContainerRouter = routerProvider.routers.get(RouterKey(containerViewId))

    override fun openRootScreen() {
        router.routerProvider.routers.get(RouterKey(containerViewId))
            .navigator()
            .replaceRoot(ScreenKeys.screen("SOCIAL_TRADING"), NavigationOptions(5))
    }

    companion object {
        /**
         * Generated once when the companion loads, so recreated flows keep the same container id.
         */
        private val containerViewId: Int = View.generateViewId()
    }

}
