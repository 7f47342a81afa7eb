/*
 * Bundles the action router, navigation holder and activity tracker into one value to pass around.
 */
package app.notificationcenter

import com.miralio.features.actions.api.ActionRouter
import app.activity2.ActivityTracker
import app.navigation3.NavigationHolder

class NavigationDependencies(
    val actionRouter: ActionRouter,
    val routerProvider: NavigationHolder,
    val currentActivityProvider: ActivityTracker,
)
