package app.navigation3

import app.feature.FeatureScopeRegistry

/**
 * Holds only the FeatureScopeRegistry, exposed under the name navigationProvider.
 */
class NavigationHolder(
    val navigationProvider: FeatureScopeRegistry
)
