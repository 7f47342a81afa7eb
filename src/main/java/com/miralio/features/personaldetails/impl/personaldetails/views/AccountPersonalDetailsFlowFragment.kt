/*
 * Hosts the personal details flow: it exposes a router scoped by RouterTagImpl and, once the flow
 * is ready, opens the web details screen under the key WEB_FRAGMENT.
 */
package com.miralio.features.personaldetails.impl.personaldetails.views

import android.view.View
import com.miralio.commons.screen.fragment.FragmentFlow
import featurerouting.FeatureRouterProvider
import javax.inject.Inject
import navigation.FeatureRouter
import personaldetailsrouting.RouterDependencies
import personaldetailsrouting.RouterTagImpl
import screenkeys.screenKeyOf

internal class AccountPersonalDetailsFlowFragment : FragmentFlow() {

    @Inject
    lateinit var routerProvider: FeatureRouterProvider

    @Inject
    lateinit var router: RouterDependencies

    override val containerId: Int = CONTAINER_VIEW_ID

    override fun getFlowRouter(): FeatureRouter {
        return routerProvider.router.scopeFor(RouterTagImpl())
    }

    override fun onFlowReady() {
        router.router.router
            .scopeFor(RouterTagImpl())
            .createWire()
            .navigateTo(screenKeyOf("WEB_FRAGMENT")) { AccountPersonalDetailsWebFragment() }
    }

    companion object {
        /**
         * Generated once per process in the companion, so every instance uses the same id, and it
         * does not collide with build-time resource ids.
         */
        private val CONTAINER_VIEW_ID: Int = View.generateViewId()
    }
}
