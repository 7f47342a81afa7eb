/*
 * A router provider bound to the kycRootNavRoot feature tag; everything else is inherited from
 * BaseRouterProvider.
 */
package app.featureflags

import app.feature.FeatureScopeRegistry
import com.miralio.navigation.api.BaseRouterProvider
import com.miralio.navigation.api.FeatureTag

class KycRouterProvider(navigationProvider: FeatureScopeRegistry) : BaseRouterProvider(navigationProvider) {

    override fun getFeatureTag(): FeatureTag = kycRootNavRoot
}
