package app.leverage.tag

import app.feature.FeatureScopeRegistry

// Every type variant holds the provider the same way.
class NavigationHolder(val routerProvider: FeatureScopeRegistry, type: Int)
