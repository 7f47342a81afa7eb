package app.navigation12

import market.network.AppUtils
import navigation.Router

/**
 * Holds the router and the fragment factory so they can be passed together.
 */
class NavigationDependencies(
    val router: Router,
    val fragmentFactory: AppUtils
)
