/*
 * Bundles the router and fragment factory that chat screens need into one constructor argument.
 */
package app.liveness

import market.network.AppUtils
import com.miralio.navigation.api.Router

class ChatDependencies(
    val router: Router,
    val chatFragmentFactory: AppUtils,
)
