package pricealert.factory

import app.feature.FeatureScopeRegistry

// kind 1 holds a router provider, any other kind a navigation provider
class ProviderHolder(val provider: FeatureScopeRegistry, kind: Int)
