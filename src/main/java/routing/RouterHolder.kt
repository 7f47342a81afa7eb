/*
 * Wraps either a KycRouterProvider (type 0) or a Router (type 1) and yields a Router from
 * getRouter. With a provider, every call asks provideRouter again rather than reusing an earlier
 * result.
 */
package routing

import app.featureflags.KycRouterProvider
import com.miralio.navigation.api.Router

class RouterHolder private constructor(
    val `type`: Int,
    val `$packed`: Any,
) {

    constructor(routerProvider: KycRouterProvider) : this(0, routerProvider)

    constructor(router: Router) : this(1, router)

    fun getRouter(): Router {
        return when(`type`) {
            0 -> {
                `$packed` as KycRouterProvider
                return `$packed`.provideRouter()
            }
            else -> `$packed` as Router
        }
    }
}
