/*
 * Builds an app navigator from one of two provider sources, each of which uses its own factory
 * argument, and keeps the result in a read-only property.
 */
package app.exd.router

import app.account7.ChangeAccountName
import app.account7.RouterHost
import dalravel.ProviderHolder
import app.ui.callbacks.AppNavigator

internal class RouterHolder {
    val router: AppNavigator

    constructor(routerProvider: RouterHost) {
        router = routerProvider.routerProvider.create(ChangeAccountName()).build()
    }

    constructor(routerProvider: ProviderHolder) {
        router = routerProvider.provider.create(RouterFactory()).build()
    }
}
