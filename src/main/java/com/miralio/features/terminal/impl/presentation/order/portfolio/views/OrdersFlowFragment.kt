/*
 * Flow container that, once the flow is ready, replaces the content of its navigation host with
 * the "portfolio" screen and hands it the values from its arguments. Each argument is read lazily
 * on first use, which happens in onFlowReady, so the arguments must be set before the flow becomes
 * ready. A missing showHeader means false and a missing showBackButton means true.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.views

import analytics4.Origin
import android.os.Build
import com.miralio.android.pa.R
import com.miralio.commons.screen.fragment.FragmentFlow
import app.feature.FeatureScope
import javax.inject.Inject
import navigation.ShowAnimationEvent
import app.navigation14.TradingNavigationCoordinator
import routing.RouterProviderProtocol

internal class OrdersFlowFragment : FragmentFlow() {
    @Inject
    lateinit var router: TradingNavigationCoordinator

    @Inject
    lateinit var routerProvider: RouterProviderProtocol

    /**
     * Throws through !! on first access if "origin" is absent or not an Origin; the typed lookup
     * is used on API 33 and above.
     */
    private val origin by lazy {
        val arguments = requireArguments()
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("origin", Origin::class.java)
            } else {
                arguments.getSerializable("origin") as? Origin
            }
        )!!
    }
    private val symbol by lazy { requireArguments().getString("symbol") }
    private val tab by lazy { requireArguments().getString("tab") }
    private val tickets by lazy { requireArguments().getLongArray("tickets")?.toList() }
    private val showHeader by lazy { requireArguments().getBoolean("showHeader", false) }
    private val showBackButton by lazy { requireArguments().getBoolean("showBackButton", true) }

    override val containerId: Int
        get() = R.id.fragment_orders_flow_container

    /**
     * The flow's router comes from routerProvider rather than from the injected coordinator.
     */
    override fun getFlowRouter(): FeatureScope {
        return routerProvider.provideFlowRouter()
    }

    override fun onFlowReady() {
        // replace, not add, so the "portfolio" screen takes the current place in the stack instead
        // of stacking on top of it.
        router.navigationHost.router().replace(
            "portfolio",
            ShowAnimationEvent(symbol, tickets, tab, showHeader, showBackButton, origin)
        )
    }
}
