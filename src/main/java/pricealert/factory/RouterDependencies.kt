/*
 * Holds a ProviderHolder and a nullable ResultKey, as factory branch 0 builds them.
 */
package pricealert.factory

import com.miralio.navigation.api.result.ResultKey

class RouterDependencies(
    val routerProvider: ProviderHolder,
    val navigationProvider: ResultKey?
)
