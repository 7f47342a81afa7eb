/*
 * Maps an index fixed at construction to the feature tag that the router base class asks for.
 * Indexes 0 through 6 select specific screens, and any other value, including negatives, falls
 * back to DefaultScreen.
 */
package closedorder

import app.feature.FeatureScopeRegistry
import com.miralio.navigation.api.BaseRouterProvider
import app.pdfviewer.GeneratedViewId
import app.routing2.RoutingScreen
import app.help2.HelpScreen
import app.ui.alerts2.ContainerTag
import app.view.ids.ViewIdHolder
import com.miralio.navigation.api.FeatureTag
import orderhistory.OrderHistoryScreen
import screens.DefaultScreen

class ScreenProvider(
    routerProvider: FeatureScopeRegistry,
    private val index: Int
): BaseRouterProvider(routerProvider) {

    /**
     * Branches 3, 4 and the fallback are evaluated anew on every call, while the others name a
     * single existing value.
     */
    override fun getFeatureTag(): FeatureTag = when (index) {
        0 -> ClosedOrdersScreen
        1 -> OrderHistoryScreen
        2 -> GeneratedViewId
        3 -> RoutingScreen()
        4 -> ContainerTag()
        5 -> HelpScreen
        6 -> ViewIdHolder
        else -> DefaultScreen()
    }
}
