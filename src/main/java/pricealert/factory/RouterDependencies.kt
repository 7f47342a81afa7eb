package pricealert.factory

import navigation.ResultKey

/**
 * The navigation provider may be null. The router provider is required.
 */
class RouterDependencies(
    val routerProvider: ProviderHolder,
    val navigationProvider: ResultKey?
)
