package app.ui3

import javax.inject.Inject
import com.miralio.navigation.api.Router

/**
 * Injected holder for the router and the movers fragment factory.
 */
internal class MoversRouteHolder @Inject constructor(
    val router: Router,
    val moversFragmentFactory: io.sentry.hints.i_2
)
