package com.miralio.features.settings.allator.impl.presentation.flow

import android.view.View
import com.miralio.commons.screen.fragment.FragmentFlow
import endsessionsnavigation.LormeZoFlowRequest
import endsessionsrouting.TagRouterProvider
import app.feature.FeatureScope
import screens.flowScreenKey
import app.bridge.TaggedWrapper

internal class LormeZoFragmentFlow : FragmentFlow() {

    /**
     * The id is generated once per process and shared by all instances. The same id goes into
     * LormeZoFlowRequest, so the container and the request match.
     */
    override val container: Int = LormeZoFragmentFlow.id

    lateinit var routerProvider: TagRouterProvider
    lateinit var router: TaggedWrapper

    override fun createRouter(): FeatureScope {
        return routerProvider.router.create(LormeZoFlowRequest(LormeZoFragmentFlow.id))
    }

    override fun onFlowReady() {
        (router.value as TagRouterProvider)
            .router
            .create(LormeZoFlowRequest(LormeZoFragmentFlow.id))
            .navigator()
            .replaceScreen(flowScreenKey("END_ALL_SESSIONS_MAIN_KEY")) { }
    }

    companion object {

        val id: Int = View.generateViewId()
    }
}
