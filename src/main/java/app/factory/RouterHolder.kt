/*
 * Wraps a NavigationProvider as the read-only router property; cases 0 and 14 of ProviderFactory
 * cast provider results to RouterHolder.
 */
package app.factory

import com.miralio.navigation.api.NavigationProvider

class RouterHolder(
    routerProvider: NavigationProvider,
    i: Int
) {

    val router: NavigationProvider

    init {
        when (i) {
            1 -> router = routerProvider
            2 -> router = routerProvider
            else -> router = routerProvider
        }
    }
}
