/*
 * Bundles the Router and the AppUtils fragment factory so they can be passed together.
 */
package app.navigation12

import market.network.AppUtils
import com.miralio.navigation.api.Router

class NavigationDependencies(
    val router: Router,
    val fragmentFactory: AppUtils
)
