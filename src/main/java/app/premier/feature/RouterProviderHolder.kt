package app.premier.feature

import app.feature.FeatureScopeRegistry

/**
 * Carries the registry that PremierLotsSheet resolves its navigator from.
 */
class RouterProviderHolder(val routerProvider: FeatureScopeRegistry)
