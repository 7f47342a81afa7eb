package app.factory

import app.feature.FeatureScopeRegistry

class RouterHolder(
    routerProvider: FeatureScopeRegistry,
    i: Int
) {

    val router: FeatureScopeRegistry

    init {
        // Every value of i, including unlisted ones, stores routerProvider unchanged.
        when (i) {
            1 -> router = routerProvider
            2 -> router = routerProvider
            else -> router = routerProvider
        }
    }
}
