/*
 * Resolves a navigator for the leverage feature from the holder's provider and offers a shortcut
 * to the unavailable screen. The two-argument constructor scopes it with LeverageScopeTag and
 * ignores its flag, while the one-argument constructor uses LeverageFeatureTag.
 */
package app.leverage.tag

import app.lambda.LayoutParamsCreator
import app.leverage.navigation.LeverageScopeTag
import app.ui.callbacks.AppNavigator

class LeverageRouter {
    val router: AppNavigator

    constructor(routerProvider: NavigationHolder, flag: Boolean) {
        val featureScope = LeverageScopeTag()
        val provider = routerProvider.routerProvider
        router = provider.getOrCreate(featureScope).getRouter()
    }

    constructor(routerProvider: NavigationHolder) {
        val featureScope = LeverageFeatureTag()
        val provider = routerProvider.routerProvider
        router = provider.getOrCreate(featureScope).getRouter()
    }

    fun showUnavailable() {
        router.navigateTo("LEVERAGE_UNAVAILABLE_TAG", LayoutParamsCreator(19))
    }
}
