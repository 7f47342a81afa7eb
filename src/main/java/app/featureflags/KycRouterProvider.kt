package app.featureflags

import app.feature.FeatureScopeRegistry
import app.measurement.RouterProvider
import app.navigation.destination.Destination

class KycRouterProvider(navigationProvider: FeatureScopeRegistry) : RouterProvider(navigationProvider) {

    /**
     * A getter, so kycRootNavRoot is read on every access rather than captured once.
     */
    override val rootDestination: Destination
        get() = kycRootNavRoot
}
