/*
 * Bundles the injected Router and MoversFragmentFactory into one injectable internal holder.
 */
package app.ui3

import javax.inject.Inject
import com.miralio.navigation.api.Router
import com.miralio.features.movers.api.MoversFragmentFactory

internal class MoversRouteHolder @Inject constructor(
    val router: Router,
    val moversFragmentFactory: MoversFragmentFactory
)
