/*
 * Groups a result key, screen provider and activity tracker; ProviderFactory's case 0 constructs
 * it.
 */
package app.routing2

import app.activity2.ActivityTracker
import closedorder.ScreenProvider
import com.miralio.navigation.api.result.ResultKey

class RouterHolder(
    val resultKey: ResultKey,
    val routerProvider: ScreenProvider,
    val currentActivityProvider: ActivityTracker
)
