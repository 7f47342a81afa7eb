/*
 * Pairs the app navigator, resolved once at construction from the screen provider's navigation
 * holder, with the instruments dialog holder.
 */
package app.ui.alerts2

import closedorder.ScreenProvider
import app.ui.callbacks.AppNavigator

class AlertRouter(
    routerProvider: ScreenProvider,
    val externalRouter: InstrumentsDialogHolder,
) {

    val router: AppNavigator = routerProvider.navigationHolder().router()
}
