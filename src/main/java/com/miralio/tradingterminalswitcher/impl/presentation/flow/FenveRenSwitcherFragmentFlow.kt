package com.miralio.tradingterminalswitcher.impl.presentation.flow

import android.view.View
import com.miralio.commons.screen.fragment.FragmentFlow
import app.feature.FeatureScope
import app.core.util.MultiFunctionAdapter
import pricealert.factory.ProviderHolder
import pricealert.factory.RouterDependencies
import pricealert.factory.RouterKey
import javax.inject.Inject
import app.compose5.UiHelpers

class FenveRenSwitcherFragmentFlow : FragmentFlow() {

    /**
     * The id is generated once per process, so every instance of this flow shares the same
     * container id.
     */
    override val containerId: Int = generatedContainerId

    @Inject
    lateinit var routerProvider: ProviderHolder

    @Inject
    lateinit var router: RouterDependencies

    override fun getFlowRouter(): FeatureScope = routerProvider.provider.routerFor(RouterKey())

    /**
     * Opens the terminal settings screen as the first screen once the flow is ready.
     */
    override fun onFlowReady() {
        router.dependencies.provider.routerFor(RouterKey())
            .navigator()
            .navigateTo(UiHelpers.screenKey("TRADING_TERMINAL_SETTINGS"), MultiFunctionAdapter(11))
    }

    companion object {
        @JvmField
        val generatedContainerId = View.generateViewId()
    }
}
